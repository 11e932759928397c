package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.item.MivazoItemBindingImpl;

import com.mivazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layouts to their generated bindings.
 */
public class BindingMapper extends DataBinderMapper {

    // Maps a layout id to the internal id of its binding
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Internal ids must be positive, because SparseIntArray.get returns 0 for a layout that
        // was never registered.
        layoutIds.put(R.layout.adapter_krtan_list_item, 1);
    }

    // Mappers of the modules this one depends on
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout maps to 0 and falls through to return null.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            final Object o = view.getTag();
            if (o == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1 : {
                    // Only this exact tag value produces a binding; any other non-null tag is
                    // rejected with an exception.
                    if ("layout/adapter_krtan_list_item_0".equals(o)) {
                        return new MivazoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_krtan_list_item is invalid. Received: " + o);
                }

            }
        }
        return null;
    }

    // No layout of this app is a merge layout
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/adapter_krtan_list_item_0".equals(tag) ? R.layout.adapter_krtan_list_item : 0;
    }

    // The app declares no binding variable ids of its own
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
