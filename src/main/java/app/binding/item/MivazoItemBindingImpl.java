/*
 * Concrete binding for the list item that looks up the card, title and icon views and writes the
 * stored title into the title view on each rebind. setTitle and invalidateAll set bits in
 * dirtyFlags under the object's lock and then request a rebind. executeBindings takes those bits
 * and clears them, then sets the text when either bit is set.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivazo.R;

public class MivazoItemBindingImpl extends MivazoItemBinding {

    /**
     * Bit 1 means the title changed and bit 2 means a full rebind, so the starting value of -1
     * marks every bit as pending.
     */
    public long dirtyFlags = -1L;

    public final TextView titleView;
    public final CardView cardView;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the icon is looked up by view id; the mapping call fills slots 0 and 1 from the
        // binding tags in the layout.
        viewIdMap.put(R.id.imgBtnIcon, 2);
    }


    public MivazoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        super.requestRebind();
    }

    // Collects the root (0), the title (1) and the icon (2) views
    private static Object[] mapBindings(final DataBindingComponent bindingComponent, final View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap);
    }

    private MivazoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        this.cardView  = (CardView) bindings[0];
        // The binding tags are needed only for the lookup, so they are cleared once each view has
        // been mapped.
        this.cardView.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        // Storing the binding on the root view lets data binding return this instance for that
        // view later instead of building a new one.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Replaces the initial -1, so only bit 2 is pending when requestRebind() runs.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2, so the next executeBindings writes the title even if setTitle was never
            // called.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    // The title is set through setTitle; no variable id reaches it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The binding observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared while holding the lock, so a setTitle that arrives
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidation; for example, flags of 2
        // after construction give 2 & 3 = 2, so a title that is still null is written.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
        }
    }
}
