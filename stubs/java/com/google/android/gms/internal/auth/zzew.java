/*
 * Stand-in (stubs/java) for the exception that zzha throws on a malformed UTF-8 sequence: the
 * served play-services jar holds an unrelated class under this name.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

class zzew extends IOException {
    zzew(String message) {
        super(message);
    }

    static zzew zzb() {
        return new zzew("Invalid UTF-8 sequence");
    }
}
