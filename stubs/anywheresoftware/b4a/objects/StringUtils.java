// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.objects;

import java.util.Base64;

/** Base64 on java.util.Base64. */
public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public byte[] DecodeBase64(String text) {
		return Base64.getDecoder().decode(text);
	}
}
