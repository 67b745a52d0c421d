/* Stand-in for the Doubango SIP stack's native service base (NgnNativeService): a plain Service
 * that the app's own service extends. The stand-in has no native parts to keep alive. */
package org.doubango.ngn;

import android.app.Service;

public abstract class b_2 extends Service {
}
