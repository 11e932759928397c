package com.mivazo.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders pad maps by their "Pad" value using String.compareTo, for example "10" before "2". A null
 * map or a missing "Pad" throws NullPointerException.
 */
public final class PadComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        HashMap<String,String> map1 = (HashMap<String,String>)o1;
        HashMap<String,String> map2 = (HashMap<String,String>)o2;

        String padNo1 = null;
        String padNo2 = null;

        if(map1 != null){
            padNo1 = (String) map1.get( "Pad" );
        }

        if (padNo1 == null) {
            Intrinsics.throwNpe();

            throw null;
        }

        if(map2 != null){
            padNo2 = (String) map2.get( "Pad" );
        }

        if (padNo2 == null) {
            Intrinsics.throwNpe();

            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(padNo2, "hashMap2?.get(DBConstants.PAD)!!");
        return padNo1.compareTo(padNo2);

    }
}
