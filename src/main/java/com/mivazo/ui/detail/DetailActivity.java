/*
 * Shows one mivazo full-screen as a row of tabs, one per pad, with the chosen pad's title and text
 * in two text views. onCreate reads the mivazo and pad ids from the intent and fills pads through
 * MivazoQueries. It sorts them with PadComparator and adds a tab labelled "Pad " plus each pad
 * number, selecting the one that equals the requested pad id. The tab listener finds the pad map
 * by that same label and copies its fields into the views, and view lookups go through
 * findCachedViewById.
 */
package com.mivazo.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import app.binding.BaseActivity;
import com.mivazo.R;
import app.data.mivazo.MivazoQueries;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Detail screen of a mivazo with one tab per pad.
 */
public final class DetailActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate and passed as the Context for the pad query.
     */
    public Context activity;
    public String mivazoId = "";
    public String padId = "";
    /**
     * Each map holds one pad; the keys read here are Pad, Title_Guj and Description_Guj, and the
     * Pad value is both the sort key and the tab label.
     */
    public ArrayList<HashMap<String, String>> pads = new ArrayList<>();
    public HashMap viewCache;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
            .FLAG_FULLSCREEN );

        setContentView(R.layout.detail_fragment_layout);


        activity = DetailActivity.this;


        TabLayout tabLayout = (TabLayout)this.findCachedViewById(com.mivazo.R.id.tabLayout);
        // Registered before any tab is added so that newTab.select() for the requested pad already
        // fills the text views.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected( TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");

                // Show the text of the pad whose tab was selected
                for (HashMap<String, String> pad : DetailActivity.this.pads) {
                    // Matches by rebuilding the same "Pad " + number label used when the tab was
                    // created; if two pads share a number, the first map in sorted order wins.
                    if ( Intrinsics.areEqual( "Pad " + String.valueOf(pad.get( "Pad" )), tab.getText() ) ) {
                        TextView textView = (TextView)DetailActivity.this.findCachedViewById(com.mivazo.R.id.tvMivazo);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMivazo");
                        textView.setText(pad.get( "Description_Guj" ));
                        textView = (TextView)DetailActivity.this.findCachedViewById(com.mivazo.R.id.tvMivazoTitle);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMivazoTitle");
                        textView.setText(pad.get( "Title_Guj" ));
                        return;
                    }
                }
            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }

            @Override
            public void onTabReselected( TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }
        };
        tabLayout.addOnTabSelectedListener(listener);

        try {
            Intent intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // String.valueOf turns a missing extra into the string "null" rather than a null
                // reference.
                mivazoId = String.valueOf(bundle.getString( "MIVAZO_ID" ));
                padId = String.valueOf(bundle.getString( "PAD_ID" ));
            }

            if (activity != null) {
                MivazoQueries.fillMivazoList(activity, pads, mivazoId);
                Collections.sort(pads, new PadComparator()  );
                for (HashMap<String, String> pad : pads) {

                    String padNo = String.valueOf(pad.get("Pad"));
                    TabLayout.Tab newTab = tabLayout.newTab();
                    Intrinsics.checkExpressionValueIsNotNull(newTab, "tabLayout.newTab()");
                    newTab.setText("Pad " + padNo);
                    tabLayout.addTab(newTab);
                    if ( Intrinsics.areEqual( padId , padNo)) {
                        newTab.select();
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            // Any failure while loading or building tabs is only printed, and the tabs already
            // added stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * Returns the view for id i, calling findViewById only on the first request. A null result is
     * stored too, but get then returns null, so that id is looked up again next time.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }


}
