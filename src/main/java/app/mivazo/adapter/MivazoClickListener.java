/*
 * Opens the detail screen for one row of an adapter's filtered list when a view is clicked. Each
 * listener keeps its adapter and the position it was created for. It reads that row's Mivazo_Id
 * and Pad values only when the click happens, so it sees the list as it is at that moment.
 */
package app.mivazo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivazo.ui.detail.DetailActivity;

public final class MivazoClickListener implements View.OnClickListener {
    public final MivazoAdapter adapter;
    public final int position;

    public MivazoClickListener(MivazoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View  view) {
        final Bundle bundle = new Bundle();
        // DetailActivity receives these rows under the extras keys MIVAZO_ID and PAD_ID.
        bundle.putString("MIVAZO_ID", adapter.filteredKirtans.get(this.position).get("Mivazo_Id"));
        bundle.putString("PAD_ID", adapter.filteredKirtans.get(this.position).get("Pad"));
        Intent intent = new Intent(this.adapter.context, DetailActivity.class);
        intent.putExtras(bundle);
        Context context = this.adapter.context;
        // If the adapter has no context, the click builds the intent but starts nothing.
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
