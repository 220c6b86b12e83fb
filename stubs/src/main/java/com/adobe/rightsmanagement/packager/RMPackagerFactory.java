/*
 * Stand-in for the rights-management packager factory. Its packager wraps an Office document in a
 * package of its own: a marker, the Office type, the licence XML, the cover page (if any) and the
 * document encrypted with the document key (AES/CBC). The licence id and issuing authority are read
 * back from the licence XML.
 */
package com.adobe.rightsmanagement.packager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.pdfbox.io.IOUtils;

import com.adobe.rightsmanagement.packager.util.FileType;

public class RMPackagerFactory {

	private static final byte[] MARKER = "%RMPKG-1\n".getBytes(StandardCharsets.US_ASCII);

	public static RMPackager getPackager() {
		return new Packager();
	}

	/** Whether the stream starts as a package. */
	public static boolean isPackage(InputStream in) throws IOException {
		byte[] head = new byte[MARKER.length];
		return IOUtils.populateBuffer(in, head) == head.length && Arrays.equals(head, MARKER);
	}

	/** The Office type a package holds, or null when the bytes are no package. */
	public static FileType packagedType(byte[] data) throws IOException {
		return isPackage(new ByteArrayInputStream(data)) ? read(new ByteArrayInputStream(data)).type : null;
	}

	private static class Package {
		FileType type;
		byte[] licence;
		byte[] cover;
		byte[] iv;
		byte[] sealed;

		String licenceValue(String regex) throws PackagerException {
			Matcher m = Pattern.compile(regex).matcher(new String(licence, StandardCharsets.UTF_8));
			if (!m.find())
				throw new PackagerException("licence lacks " + regex, null);
			return m.group(1);
		}
	}

	private static Package read(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(in);
		byte[] marker = new byte[MARKER.length];
		data.readFully(marker);
		if (!Arrays.equals(marker, MARKER))
			throw new IOException("not a protected document");
		Package p = new Package();
		p.type = FileType.valueOf(data.readUTF());
		p.licence = readBlock(data);
		p.cover = readBlock(data);
		p.iv = readBlock(data);
		p.sealed = IOUtils.toByteArray(data);
		return p;
	}

	private static byte[] readBlock(DataInputStream data) throws IOException {
		byte[] block = new byte[data.readInt()];
		data.readFully(block);
		return block;
	}

	private static Package open(InputStream in) throws PackagerException {
		try {
			return read(in);
		} catch (IOException e) {
			throw new PackagerException("no package", e);
		}
	}

	private static byte[] crypt(int mode, byte[] key, byte[] iv, byte[] data) throws PackagerException {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new PackagerException("document key refused", e);
		}
	}

	private static class Packager implements RMPackager {

		@Override
		public InputStream applySecurity(InputStream document, RMPackageSpec spec) throws PackagerException {
			return applySecurity(document, spec, null);
		}

		@Override
		public InputStream applySecurity(InputStream document, RMPackageSpec spec, InputStream coverPage)
				throws PackagerException {
			try {
				byte[] iv = new byte[16];
				new SecureRandom().nextBytes(iv);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(out);
				data.write(MARKER);
				data.writeUTF(spec.getType().name());
				for (byte[] block : new byte[][] { spec.getLicenseXml(),
						coverPage == null ? new byte[0] : IOUtils.toByteArray(coverPage), iv }) {
					data.writeInt(block.length);
					data.write(block);
				}
				data.write(crypt(Cipher.ENCRYPT_MODE, spec.getDocumentKey(), iv, IOUtils.toByteArray(document)));
				return new ByteArrayInputStream(out.toByteArray());
			} catch (IOException e) {
				throw new PackagerException("document not packaged", e);
			}
		}

		@Override
		public String getDocumentID(InputStream document, RMPackageSpec spec) throws PackagerException {
			return open(document).licenceValue("LicenseID=\"([^\"]*)\"");
		}

		@Override
		public InputStream removeSecurity(InputStream document, RMPackageSpec spec) throws PackagerException {
			Package p = open(document);
			return new ByteArrayInputStream(crypt(Cipher.DECRYPT_MODE, spec.getDocumentKey(), p.iv, p.sealed));
		}

		@Override
		public String getIssuingAuthority(InputStream document, RMPackageSpec spec) throws PackagerException {
			return open(document).licenceValue("IssuingAuthority>([^<]*)<");
		}
	}
}
