/*
 * Wrappers over android.util.Log that prefix each message with symbol. They log only when
 * DEBUG_LOG is set, and here it is fixed to true.
 */
package com.cysanix.android.util;

import android.util.Log;

public class MLog {

	public static final String symbol = "------>";
	public static final boolean DEBUG_LOG = true;

    public static void v(String TAG, String msg) {
        if (DEBUG_LOG) {
            Log.v(TAG, symbol + msg);
        }
    }

    public static void d(String TAG, String msg) {
    	if (DEBUG_LOG) {
    		Log.d(TAG, symbol + msg);
    	}
    }
   
    public static void i(String TAG, String msg) {
    	if (DEBUG_LOG) {
    		Log.i(TAG, symbol + msg);
    	}
    }
    
    public static void w(String TAG, String msg) {
    	if (DEBUG_LOG) {
    		Log.w(TAG, symbol + msg);
    	}
    }

    public static void e(String TAG, String msg) {
    	if (DEBUG_LOG) {
    		Log.e(TAG, symbol + msg);
    	}
    }
    
    /**
     * Splits long text into 2000-character chunks, because Log truncates long lines. Each full
     * chunk is tagged with its index. For 4500 characters: tag0 gets [0,2000), tag1 gets
     * [2000,4000), and the plain tag gets [4000,4500). At most 100 chunks are logged, and this
     * method ignores DEBUG_LOG.
     */
    public static void eLong(String tag, String str) {
        int length = str.length();
        int index = 0;
        int splitItemLength = 2000;
        int MAX_NUM = 100;
        for (int i = 0; i < MAX_NUM; i++) {
            if (length <= splitItemLength) {
                Log.e(tag, str.substring(index, length));
                break;
            }
            Log.e(tag + i, str.substring(index, splitItemLength));
            index = splitItemLength;
            splitItemLength += 2000;
        }
    }
}
