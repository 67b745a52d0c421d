/* Stand-in for the Umeng update listener (obfuscated com.umeng.update.d). The app's listener
   implements no method of it, so it is empty. */
package com.umeng.update;

public interface d {
}
