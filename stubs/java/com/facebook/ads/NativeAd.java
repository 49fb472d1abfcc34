// Stand-in for Meta Audience Network: a native ad (none is ever loaded).
package com.facebook.ads;

public abstract class NativeAd implements Ad {
}
