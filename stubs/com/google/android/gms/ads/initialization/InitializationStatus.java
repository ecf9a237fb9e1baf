// Stand-in for Google Mobile Ads' InitializationStatus: only a type for the listener's parameter.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
