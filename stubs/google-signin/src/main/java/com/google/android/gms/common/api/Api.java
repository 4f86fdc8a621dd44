// Stand-in for play-services-base 18 Api: names an API added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api<O> {

    public Api(String name) {
    }
}
