package androidx.databinding;

import app.binding.BindingMapper;

/**
 * The mapper that DataBindingUtil creates: registers the app's own BindingMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new BindingMapper());
    }
}
