/*
 * Inflates the fragment_contact_us layout as this fragment's view and adds no behavior of its own.
 * The destroy and view-created overrides only call through to Fragment.
 */
package com.mivazo.ui.contactus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsFragment extends Fragment {

    @Override
    public View onCreateView(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; viewGroup is passed only so that layout parameters resolve.
        View view = layoutInflater.inflate(com.mivazo.R.layout.fragment_contact_us, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(R…act_us, viewGroup, false)");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated( View view , Bundle savedInstanceState ) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);

    }
}
