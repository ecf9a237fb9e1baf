// Stand-in for the OneSignal push SDK: startInit(...).init() does nothing (no push service).
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static class Builder {

        public void init() {
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }
}
