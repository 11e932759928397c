/*
 * Lists every mivazo held in SplashScreen.mivazoList in a RecyclerView and filters it as the user
 * types into a search field. onCreateView inflates screen_main, creates the fragment's own list
 * and keeps the soft keyboard hidden. onViewCreated then copies the shared list into that list and
 * shows either the list or the lblFavDataNotAvailable label, depending on whether the copy is
 * empty. It then hands the list to a MivazoAdapter. View lookups go through findCachedViewById,
 * whose cache onDestroyView clears.
 */
package com.mivazo.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivazo.SplashScreen;
import app.mivazo.adapter.MivazoAdapter;
import app.mivazo.adapter.MivazoAdapter.MivazoFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the list of kirtans with a search field.
 */
public final class HomeFragment extends Fragment {

    /**
     * Created in onViewCreated; the text watcher reads it on each change and skips filtering while
     * it is null.
     */
    public MivazoAdapter adapter;
    public ArrayList<HashMap<String, String>> mivazoList;
    /**
     * Maps view ids to views found under getView(), so it is valid only for the current view
     * hierarchy.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");

        View view = layoutInflater.inflate(com.mivazo.R.layout.screen_main, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(R…n_main, viewGroup, false)");
        setHasOptionsMenu(true);
        mivazoList = new ArrayList<>();
        Activity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // ALWAYS_HIDDEN keeps the soft keyboard closed when the window gains focus, so the search
        // field does not open it when the screen appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared because a recreated view hierarchy has new view objects; without this the cache
        // would hand back views from the destroyed one.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(com.mivazo.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.VISIBLE);

        if (mivazoList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Cleared first so that running this again on the same list does not add every mivazo
        // twice.
        mivazoList.clear();
        if (mivazoList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only references are copied, so the adapter works on this fragment's list rather than the
        // shared static one. A later change to SplashScreen.mivazoList is not seen until the view
        // is created again.
        mivazoList.addAll(SplashScreen.mivazoList);

        // An empty copy hides the RecyclerView and shows lblFavDataNotAvailable; a non-empty one
        // does the reverse.
        boolean listEmpty = mivazoList == null || mivazoList.isEmpty();
        if (listEmpty) {
            TextView tv = (TextView) findCachedViewById(com.mivazo.R.id.lblFavDataNotAvailable);
            if (tv == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            tv.setVisibility(View.VISIBLE);
            recyclerView = (RecyclerView) findCachedViewById(com.mivazo.R.id.recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.GONE);
        } else {
            TextView tv = (TextView) findCachedViewById(com.mivazo.R.id.lblFavDataNotAvailable);
            if (tv == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            tv.setVisibility(View.GONE);
            recyclerView = (RecyclerView) findCachedViewById(com.mivazo.R.id.recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (mivazoList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        adapter = new MivazoAdapter(mivazoList);

        recyclerView.setAdapter(adapter);


        // Filter the list while the user types
        ((EditText) findCachedViewById(com.mivazo.R.id.edtSearchMivazo)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged( CharSequence charSequence, int start, int before, int count) {
                MivazoAdapter mivazoAdapter = HomeFragment.this.adapter;
                if (mivazoAdapter != null) {
                    // A new MivazoFilter is built for every change and given the whole current
                    // text, not just the characters inserted.
                    new MivazoFilter(mivazoAdapter).filter(String.valueOf(charSequence));
                }
            }

            @Override
            public void beforeTextChanged( CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns null without caching while the fragment has no view, so it only works from
     * onViewCreated onward. Views it finds, null results included, are stored per id.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }


}
