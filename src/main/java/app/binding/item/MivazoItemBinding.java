/*
 * Abstract binding for a list item layout that holds the icon view and the current title, which
 * subclasses write to the layout through setTitle.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MivazoItemBinding extends ViewDataBinding {

    public String title;

    public final ImageView imgIcon;

    public MivazoItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , ImageView imgIcon
    ) {
        super(bindingComponent, root, localFieldCount );

        this.imgIcon = imgIcon;
    }

    public abstract void setTitle(String title);
}
