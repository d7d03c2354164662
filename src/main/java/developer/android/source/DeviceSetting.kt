/*
 * Counts a device as a tablet when the configuration's masked screen-size bits say large or
 * extra-large.
 */
package developer.android.source

import android.content.Context
import android.content.res.Configuration

fun isTablet(context: Context): Boolean =
(context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        || (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
