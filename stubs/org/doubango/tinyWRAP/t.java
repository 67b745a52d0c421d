/* Stand-in for the Doubango native wrapper's codec ids (tdav_codec_id_t). */
package org.doubango.tinyWRAP;

public enum t {
	tdav_codec_id_g729ab(1 << 0), tdav_codec_id_g722(1 << 1), tdav_codec_id_pcmu(1 << 2), tdav_codec_id_pcma(1 << 3);

	private final int mValue;

	t(int value) {
		mValue = value;
	}

	public int a() {
		return mValue;
	}
}
