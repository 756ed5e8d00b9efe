// Stand-in for Firebase, whose services need Google's servers: see the README's Stand-ins section.
package com.google.firebase

import android.app.Application

/** The running application, found the way the framework keeps it, since the stand-ins are called without a context. */
internal val application: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
