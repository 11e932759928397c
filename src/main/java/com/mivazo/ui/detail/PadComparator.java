/*
 * Orders pad maps by their "Pad" string with String.compareTo, so the order is lexical, for
 * example "10" before "2". A null map or a missing "Pad" value makes it throw through
 * Intrinsics.throwNpe.
 */
package com.mivazo.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.HashMap;

public final class PadComparator implements Comparator<HashMap<String, String>> {
    @Override
    public int compare(HashMap<String, String> map1, HashMap<String, String> map2) {
        String padNo1 = null;
        String padNo2 = null;

        if(map1 != null){
            padNo1 = map1.get( "Pad" );
        }

        if (padNo1 == null) {
            Intrinsics.throwNpe();

            throw null;
        }

        if(map2 != null){
            padNo2 = map2.get( "Pad" );
        }

        if (padNo2 == null) {
            Intrinsics.throwNpe();

            throw null;
        }
        return padNo1.compareTo(padNo2);

    }
}
