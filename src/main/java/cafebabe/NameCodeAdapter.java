/*
 * Maps JSON tokens to integer codes through a fixed name-to-code table that is built once, when
 * the class initializes. The static initializer loads a 3066-byte table, sets seed, and then calls
 * buildCodeMap. buildCodeMap derives every key string with decodeString from runs of that table
 * and pairs each one with a literal code. readCode looks up the next property name and readLength
 * looks up the next string value, both in that same shared map. Both return -1 for a name the map
 * lacks, and the map is written only during class initialization.
 */
package cafebabe;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances hold no state of their own, so every instance reads the one static map and gives the
 * same answers.
 */
public final class NameCodeAdapter implements JsonIntReader {

	static {
		// Fields declared below are assigned here by simple name, which Java permits before their
		// declarations. None of those declarations has its own initializer, so nothing later in
		// class initialization overwrites these values.
		try {
			byte[] bytes = new byte[3066];
			// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so each buffer index
			// corresponds to one character of the literal.
			System.arraycopy(""
					.getBytes("ISO-8859-1"), 0, bytes, 0, 3066);
			// The buffer goes into the static field before seed and the map are set, because
			// buildCodeMap and decodeString read it through the field rather than taking it as a
			// parameter.
			lookupBytes = bytes;
			// seed must be set before buildCodeMap runs on the next line, since several start
			// indexes are computed from it; with seed 124, seed - 4 gives 120 and seed << 1 gives
			// 248.
			seed = 124;
			// The map is built last because buildCodeMap reads both lookupBytes and seed.
			codeByName = buildCodeMap();
		} catch (Throwable thrown) {
			// getBytes declares the checked UnsupportedEncodingException, which a static
			// initializer cannot throw directly, so sneakyThrow rethrows the throwable unchanged.
			// The JVM wraps any non-Error throwable from class initialization in
			// ExceptionInInitializerError, and later uses of the class then fail with
			// NoClassDefFoundError. The throw keyword only tells the compiler that the block ends
			// here.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Holds the source bytes for every key in codeByName. A decodeString call reads positions
	 * startIndex + 5 through startIndex + 4 + length, so every run used in buildCodeMap must end
	 * below index 3066.
	 */
	private static final byte[] lookupBytes;

	/**
	 * Each put pairs one derived string with one code, and the arguments are start index,
	 * first-character key byte and length byte. Entries are listed in ascending start index. If
	 * two strings come out equal, the later put replaces the earlier code, since a HashMap keeps
	 * one value per key.
	 */
	private static Map<String, Integer> buildCodeMap() {
		// A plain HashMap is filled on one thread during class initialization and not modified
		// afterwards.
		Map<String, Integer> map = new HashMap<>();
		// Here the start index itself comes from the table; the byte at 17 is widened to short, so
		// a negative byte would give a negative start.
		map.put(decodeString((short) lookupBytes[17], lookupBytes[671], lookupBytes[23]), 113);
		// lookupBytes[2034] - 1 is computed in int, so the (byte) cast is needed to match the
		// parameter. The cast wraps, so for example -128 - 1 = -129 becomes 127.
		map.put(decodeString((short) lookupBytes[14], (byte) (lookupBytes[2034] - 1), lookupBytes[12]), 130);
		map.put(decodeString((short) lookupBytes[29], lookupBytes[2790], lookupBytes[9]), 158);
		map.put(decodeString((short) lookupBytes[472], lookupBytes[2313], lookupBytes[23]), 140);
		map.put(decodeString((short) lookupBytes[255], lookupBytes[2790], lookupBytes[59]), 317);
		map.put(decodeString((short) 57, lookupBytes[2313], lookupBytes[4]), 146);
		// With seed 124, seed & 0x1c0 keeps only the 64 bit, giving start 64, which fits between
		// the literal starts 57 and 67 around it.
		map.put(decodeString((short) (seed & 0x1c0), lookupBytes[276], lookupBytes[18]), 254);
		map.put(decodeString((short) 67, lookupBytes[45], lookupBytes[138]), 319);
		map.put(decodeString((short) 94, lookupBytes[2790], lookupBytes[12]), 218);
		map.put(decodeString((short) 109, lookupBytes[236], lookupBytes[59]), 271);
		map.put(decodeString((short) (seed - 4), lookupBytes[2790], lookupBytes[62]), 242);
		map.put(decodeString((short) 133, lookupBytes[2790], lookupBytes[207]), 22);
		map.put(decodeString((short) 137, lookupBytes[2313], lookupBytes[14]), 191);
		map.put(decodeString((short) 146, lookupBytes[130], lookupBytes[4]), 265);
		map.put(decodeString((short) 153, lookupBytes[2790], lookupBytes[12]), 192);
		map.put(decodeString((short) 168, lookupBytes[447], lookupBytes[9]), 125);
		map.put(decodeString((short) 180, lookupBytes[2790], lookupBytes[9]), 38);
		map.put(decodeString((short) 192, lookupBytes[106], lookupBytes[4]), 96);
		map.put(decodeString((short) 199, lookupBytes[357], lookupBytes[71]), 290);
		map.put(decodeString((short) 207, lookupBytes[1157], lookupBytes[71]), 298);
		map.put(decodeString((short) 215, lookupBytes[357], lookupBytes[125]), 169);
		map.put(decodeString((short) 238, lookupBytes[2790], lookupBytes[23]), 304);
		// 124 << 1 = 248, which lies between the neighbouring starts 238 and 266.
		map.put(decodeString((short) (seed << 1), lookupBytes[2790], lookupBytes[7]), 213);
		map.put(decodeString((short) 266, lookupBytes[2790], lookupBytes[14]), 107);
		map.put(decodeString((short) 275, lookupBytes[1157], lookupBytes[16]), 208);
		map.put(decodeString((short) 281, lookupBytes[253], lookupBytes[9]), 86);
		map.put(decodeString((short) 293, (byte) (lookupBytes[2034] - 1), lookupBytes[18]), 300);
		map.put(decodeString((short) 296, lookupBytes[357], lookupBytes[29]), 45);
		map.put(decodeString((short) 320, lookupBytes[2790], lookupBytes[12]), 164);
		map.put(decodeString((short) 335, lookupBytes[2790], lookupBytes[4]), 246);
		map.put(decodeString((short) 342, lookupBytes[188], lookupBytes[16]), 94);
		map.put(decodeString((short) 348, lookupBytes[130], lookupBytes[6]), 214);
		map.put(decodeString((short) 349, lookupBytes[236], lookupBytes[18]), 44);
		map.put(decodeString((short) 352, lookupBytes[2790], lookupBytes[23]), 316);
		map.put(decodeString((short) 362, lookupBytes[2790], lookupBytes[12]), 168);
		map.put(decodeString((short) 377, lookupBytes[2790], lookupBytes[45]), 62);
		map.put(decodeString((short) 393, lookupBytes[357], lookupBytes[27]), 175);
		map.put(decodeString((short) 398, lookupBytes[2790], lookupBytes[27]), 173);
		map.put(decodeString((short) 403, lookupBytes[236], lookupBytes[71]), 233);
		map.put(decodeString((short) 411, lookupBytes[2790], lookupBytes[9]), 3);
		map.put(decodeString((short) 423, lookupBytes[2790], lookupBytes[16]), 4);
		// Negating a byte yields an int, and the cast back wraps the one value that has no
		// positive byte counterpart: -(-128) = 128 becomes -128 again.
		map.put(decodeString((short) 429, (byte) -lookupBytes[256], lookupBytes[27]), 167);
		map.put(decodeString((short) 434, lookupBytes[2790], lookupBytes[45]), 299);
		map.put(decodeString((short) 450, lookupBytes[2790], lookupBytes[9]), 293);
		map.put(decodeString((short) 462, lookupBytes[2790], lookupBytes[14]), 203);
		map.put(decodeString((short) 471, lookupBytes[2790], lookupBytes[14]), 27);
		map.put(decodeString((short) 480, lookupBytes[2034], lookupBytes[236]), 32);
		map.put(decodeString((short) 482, lookupBytes[447], lookupBytes[23]), 234);
		map.put(decodeString((short) 492, lookupBytes[2790], lookupBytes[45]), 8);
		// 124 | 0x180 equals 124 + 384 = 508, because the two operands share no set bits; 508
		// falls between 492 and 515.
		map.put(decodeString((short) (seed | 0x180), lookupBytes[169], lookupBytes[4]), 49);
		map.put(decodeString((short) 515, lookupBytes[188], lookupBytes[62]), 212);
		map.put(decodeString((short) 528, (byte) -lookupBytes[256], lookupBytes[6]), 289);
		map.put(decodeString((short) 529, lookupBytes[2790], lookupBytes[27]), 20);
		map.put(decodeString((short) 534, (byte) (lookupBytes[2034] - 1), lookupBytes[71]), 181);
		map.put(decodeString((short) 542, lookupBytes[2790], lookupBytes[71]), 190);
		map.put(decodeString((short) 550, lookupBytes[45], lookupBytes[27]), 194);
		map.put(decodeString((short) 555, lookupBytes[2790], lookupBytes[73]), 243);
		map.put(decodeString((short) 569, lookupBytes[2790], lookupBytes[20]), 58);
		map.put(decodeString((short) 586, lookupBytes[148], lookupBytes[59]), 138);
		map.put(decodeString((short) 597, lookupBytes[2790], lookupBytes[236]), 95);
		map.put(decodeString((short) 599, lookupBytes[2790], lookupBytes[9]), 232);
		map.put(decodeString((short) 611, lookupBytes[2790], lookupBytes[71]), 277);
		map.put(decodeString((short) 619, lookupBytes[2790], lookupBytes[59]), 223);
		map.put(decodeString((short) 630, lookupBytes[12], lookupBytes[77]), 264);
		map.put(decodeString((short) 656, lookupBytes[253], lookupBytes[18]), 74);
		// This entry and the next both start at 659 but use different key and length bytes. They
		// read overlapping runs of the table, yet they may produce different strings.
		map.put(decodeString((short) 659, (byte) (lookupBytes[2034] - 1), lookupBytes[79]), 245);
		map.put(decodeString((short) 659, lookupBytes[2790], lookupBytes[14]), 302);
		map.put(decodeString((short) 668, lookupBytes[357], lookupBytes[125]), 19);
		map.put(decodeString((short) 691, lookupBytes[1157], lookupBytes[14]), 15);
		map.put(decodeString((short) 700, lookupBytes[2790], lookupBytes[59]), 238);
		map.put(decodeString((short) 711, lookupBytes[2790], lookupBytes[23]), 287);
		map.put(decodeString((short) 721, lookupBytes[55], lookupBytes[4]), 33);
		map.put(decodeString((short) 728, lookupBytes[12], lookupBytes[4]), 80);
		map.put(decodeString((short) 735, lookupBytes[2790], lookupBytes[14]), 89);
		map.put(decodeString((short) 744, (byte) -lookupBytes[256], lookupBytes[23]), 174);
		map.put(decodeString((short) 754, (byte) (lookupBytes[2034] - 1), lookupBytes[71]), 108);
		map.put(decodeString((short) 762, lookupBytes[4], lookupBytes[14]), 263);
		map.put(decodeString((short) 771, lookupBytes[169], lookupBytes[4]), 219);
		map.put(decodeString((short) 778, lookupBytes[2790], lookupBytes[20]), 30);
		map.put(decodeString((short) 795, lookupBytes[106], lookupBytes[16]), 312);
		map.put(decodeString((short) 801, lookupBytes[2790], lookupBytes[23]), 314);
		map.put(decodeString((short) 811, lookupBytes[2790], lookupBytes[71]), 207);
		map.put(decodeString((short) 819, lookupBytes[2790], lookupBytes[9]), 163);
		map.put(decodeString((short) 831, lookupBytes[2790], lookupBytes[207]), 309);
		map.put(decodeString((short) 835, (byte) (lookupBytes[2034] - 1), lookupBytes[27]), 28);
		map.put(decodeString((short) 840, (byte) (lookupBytes[2034] - 1), lookupBytes[9]), 286);
		// Code 0 is a real code here, so callers must treat only -1, not 0, as not found.
		map.put(decodeString((short) 852, (byte) (lookupBytes[2034] - 1), lookupBytes[71]), 0);
		map.put(decodeString((short) 860, lookupBytes[340], lookupBytes[16]), 60);
		map.put(decodeString((short) 866, lookupBytes[169], lookupBytes[27]), 236);
		map.put(decodeString((short) 871, lookupBytes[255], lookupBytes[9]), 151);
		map.put(decodeString((short) 883, lookupBytes[2790], lookupBytes[59]), 281);
		// 124 | 0x302 = 770 + 124 = 894, with no shared bits, placing it between 883 and 910.
		map.put(decodeString((short) (seed | 0x302), lookupBytes[2790], lookupBytes[45]), 198);
		map.put(decodeString((short) 910, lookupBytes[45], lookupBytes[161]), 70);
		map.put(decodeString((short) 939, lookupBytes[2790], lookupBytes[62]), 98);
		map.put(decodeString((short) 952, lookupBytes[493], lookupBytes[7]), 54);
		map.put(decodeString((short) 970, lookupBytes[2790], lookupBytes[71]), 99);
		map.put(decodeString((short) 978, lookupBytes[2790], lookupBytes[4]), 2);
		map.put(decodeString((short) 985, (byte) -lookupBytes[256], lookupBytes[14]), 318);
		map.put(decodeString((short) 994, lookupBytes[6], lookupBytes[14]), 88);
		map.put(decodeString((short) 1003, lookupBytes[472], lookupBytes[71]), 87);
		map.put(decodeString((short) 1011, lookupBytes[27], lookupBytes[73]), 215);
		map.put(decodeString((short) 1025, lookupBytes[236], lookupBytes[16]), 195);
		map.put(decodeString((short) 1031, (byte) -lookupBytes[256], lookupBytes[59]), 42);
		map.put(decodeString((short) 1042, lookupBytes[2790], lookupBytes[4]), 142);
		map.put(decodeString((short) 1049, lookupBytes[255], lookupBytes[236]), 166);
		map.put(decodeString((short) 1051, lookupBytes[2790], lookupBytes[23]), 1);
		map.put(decodeString((short) 1061, lookupBytes[55], lookupBytes[16]), 239);
		map.put(decodeString((short) 1067, lookupBytes[2313], lookupBytes[18]), 85);
		map.put(decodeString((short) 1070, lookupBytes[2790], lookupBytes[71]), 136);
		map.put(decodeString((short) 1078, lookupBytes[2790], lookupBytes[7]), 206);
		map.put(decodeString((short) 1096, lookupBytes[2790], lookupBytes[14]), 220);
		map.put(decodeString((short) 1105, lookupBytes[2313], lookupBytes[207]), 261);
		map.put(decodeString((short) 1109, lookupBytes[188], lookupBytes[18]), 104);
		map.put(decodeString((short) 1112, lookupBytes[2790], lookupBytes[207]), 122);
		map.put(decodeString((short) 1116, (byte) (lookupBytes[2034] - 1), lookupBytes[4]), 29);
		map.put(decodeString((short) 1123, lookupBytes[357], lookupBytes[9]), 160);
		map.put(decodeString((short) 1135, lookupBytes[253], lookupBytes[236]), 129);
		map.put(decodeString((short) 1137, lookupBytes[357], lookupBytes[59]), 24);
		// 124 | 0x400 = 1148, between the starts 1137 and 1159.
		map.put(decodeString((short) (seed | 0x400), lookupBytes[130], lookupBytes[59]), 111);
		map.put(decodeString((short) 1159, lookupBytes[424], lookupBytes[23]), 131);
		map.put(decodeString((short) 1169, lookupBytes[130], lookupBytes[9]), 145);
		map.put(decodeString((short) 1181, lookupBytes[2790], lookupBytes[14]), 40);
		map.put(decodeString((short) 1190, lookupBytes[357], lookupBytes[23]), 155);
		map.put(decodeString((short) 1200, lookupBytes[472], lookupBytes[9]), 255);
		map.put(decodeString((short) 1212, lookupBytes[325], lookupBytes[6]), 250);
		map.put(decodeString((short) 1213, lookupBytes[357], lookupBytes[23]), 152);
		map.put(decodeString((short) 1223, lookupBytes[2790], lookupBytes[16]), 225);
		map.put(decodeString((short) 1229, lookupBytes[106], lookupBytes[236]), 210);
		map.put(decodeString((short) 1231, (byte) (lookupBytes[2034] - 1), lookupBytes[27]), 153);
		map.put(decodeString((short) 1236, lookupBytes[106], lookupBytes[236]), 12);
		map.put(decodeString((short) 1238, lookupBytes[2313], lookupBytes[59]), 117);
		// The byte is read once and passed twice, so this entry's first character and its length
		// come from the same table value.
		byte key = lookupBytes[207];
		map.put(decodeString((short) 1249, key, key), 35);
		map.put(decodeString((short) 1253, lookupBytes[188], lookupBytes[9]), 209);
		map.put(decodeString((short) 1265, lookupBytes[2790], lookupBytes[18]), 90);
		map.put(decodeString((short) 1268, lookupBytes[325], lookupBytes[16]), 199);
		map.put(decodeString((short) 1274, lookupBytes[2790], lookupBytes[45]), 178);
		map.put(decodeString((short) 1290, lookupBytes[18], lookupBytes[148]), 128);
		map.put(decodeString((short) 1309, lookupBytes[2313], lookupBytes[71]), 73);
		map.put(decodeString((short) 1317, lookupBytes[27], lookupBytes[18]), 91);
		map.put(decodeString((short) 1320, lookupBytes[2790], lookupBytes[7]), 196);
		map.put(decodeString((short) 1338, lookupBytes[2790], lookupBytes[71]), 67);
		map.put(decodeString((short) 1346, lookupBytes[2790], lookupBytes[27]), 185);
		map.put(decodeString((short) 1351, lookupBytes[2790], lookupBytes[148]), 23);
		map.put(decodeString((short) 1370, lookupBytes[12], lookupBytes[7]), 285);
		map.put(decodeString((short) 1388, lookupBytes[2790], lookupBytes[45]), 280);
		// 124 | 0x500 = 1280 + 124 = 1404, between 1388 and 1419.
		map.put(decodeString((short) (seed | 0x500), lookupBytes[2313], lookupBytes[12]), 115);
		map.put(decodeString((short) 1419, lookupBytes[2790], lookupBytes[71]), 171);
		map.put(decodeString((short) 1427, lookupBytes[253], lookupBytes[62]), 307);
		map.put(decodeString((short) 1440, lookupBytes[106], lookupBytes[27]), 119);
		map.put(decodeString((short) 1445, lookupBytes[130], lookupBytes[14]), 296);
		map.put(decodeString((short) 1454, lookupBytes[2790], lookupBytes[73]), 237);
		map.put(decodeString((short) 1468, lookupBytes[671], lookupBytes[62]), 170);
		map.put(decodeString((short) 1481, lookupBytes[357], lookupBytes[7]), 204);
		map.put(decodeString((short) 1499, (byte) (lookupBytes[2034] - 1), lookupBytes[18]), 132);
		map.put(decodeString((short) 1502, lookupBytes[55], lookupBytes[16]), 7);
		map.put(decodeString((short) 1508, lookupBytes[2034], lookupBytes[4]), 16);
		map.put(decodeString((short) 1515, lookupBytes[357], lookupBytes[62]), 14);
		map.put(decodeString((short) 1528, lookupBytes[6], lookupBytes[14]), 301);
		map.put(decodeString((short) 1537, lookupBytes[253], lookupBytes[16]), 291);
		map.put(decodeString((short) 1543, lookupBytes[130], lookupBytes[16]), 248);
		map.put(decodeString((short) 1549, lookupBytes[236], lookupBytes[14]), 211);
		map.put(decodeString((short) 1558, (byte) (lookupBytes[2034] - 1), lookupBytes[18]), 180);
		map.put(decodeString((short) 1561, lookupBytes[2790], lookupBytes[9]), 159);
		map.put(decodeString((short) 1573, lookupBytes[2790], lookupBytes[4]), 274);
		map.put(decodeString((short) 1580, (byte) -lookupBytes[256], lookupBytes[23]), 249);
		map.put(decodeString((short) 1590, lookupBytes[357], lookupBytes[23]), 272);
		map.put(decodeString((short) 1600, lookupBytes[79], lookupBytes[23]), 235);
		map.put(decodeString((short) 1610, (byte) -lookupBytes[256], lookupBytes[71]), 100);
		map.put(decodeString((short) 1618, lookupBytes[2790], lookupBytes[73]), 79);
		map.put(decodeString((short) 1632, lookupBytes[2790], lookupBytes[207]), 61);
		map.put(decodeString((short) 1636, lookupBytes[253], lookupBytes[23]), 311);
		map.put(decodeString((short) 1646, lookupBytes[148], lookupBytes[207]), 193);
		map.put(decodeString((short) 1650, lookupBytes[12], lookupBytes[71]), 251);
		map.put(decodeString((short) 1658, lookupBytes[2790], lookupBytes[62]), 13);
		map.put(decodeString((short) 1671, lookupBytes[2790], lookupBytes[27]), 141);
		map.put(decodeString((short) 1676, (byte) -lookupBytes[256], lookupBytes[16]), 310);
		map.put(decodeString((short) 1682, lookupBytes[130], lookupBytes[23]), 36);
		map.put(decodeString((short) 1692, lookupBytes[357], lookupBytes[62]), 240);
		map.put(decodeString((short) 1705, lookupBytes[2790], lookupBytes[14]), 69);
		map.put(decodeString((short) 1714, lookupBytes[2790], lookupBytes[59]), 256);
		map.put(decodeString((short) 1725, lookupBytes[130], lookupBytes[59]), 258);
		map.put(decodeString((short) 1736, lookupBytes[2790], lookupBytes[134]), 56);
		map.put(decodeString((short) 1756, lookupBytes[130], lookupBytes[23]), 188);
		map.put(decodeString((short) 1766, lookupBytes[447], lookupBytes[9]), 308);
		map.put(decodeString((short) 1778, lookupBytes[2790], lookupBytes[9]), 253);
		// 124 | 0x682 = 1666 + 124 = 1790, between 1778 and 1808.
		map.put(decodeString((short) (seed | 0x682), lookupBytes[357], lookupBytes[7]), 31);
		map.put(decodeString((short) 1808, lookupBytes[2790], lookupBytes[4]), 184);
		map.put(decodeString((short) 1815, lookupBytes[2790], lookupBytes[71]), 227);
		map.put(decodeString((short) 1823, lookupBytes[2790], lookupBytes[71]), 157);
		map.put(decodeString((short) 1831, (byte) -lookupBytes[256], lookupBytes[59]), 76);
		map.put(decodeString((short) 1842, lookupBytes[2790], lookupBytes[4]), 273);
		map.put(decodeString((short) 1849, (byte) -lookupBytes[256], lookupBytes[27]), 259);
		map.put(decodeString((short) 1854, lookupBytes[253], lookupBytes[16]), 172);
		map.put(decodeString((short) 1860, (byte) -lookupBytes[256], lookupBytes[27]), 294);
		map.put(decodeString((short) 1865, lookupBytes[253], lookupBytes[207]), 6);
		map.put(decodeString((short) 1869, lookupBytes[2790], lookupBytes[59]), 51);
		map.put(decodeString((short) 1880, lookupBytes[169], lookupBytes[4]), 53);
		map.put(decodeString((short) 1887, lookupBytes[27], lookupBytes[624]), 105);
		map.put(decodeString((short) 1909, lookupBytes[357], lookupBytes[812]), 262);
		map.put(decodeString((short) 1930, lookupBytes[2790], lookupBytes[236]), 84);
		map.put(decodeString((short) 1932, lookupBytes[2790], lookupBytes[62]), 189);
		map.put(decodeString((short) 1945, lookupBytes[357], lookupBytes[4]), 313);
		map.put(decodeString((short) 1952, lookupBytes[2790], lookupBytes[14]), 68);
		map.put(decodeString((short) 1961, lookupBytes[2790], lookupBytes[59]), 283);
		map.put(decodeString((short) 1972, (byte) -lookupBytes[256], lookupBytes[12]), 59);
		map.put(decodeString((short) 1987, lookupBytes[357], lookupBytes[236]), 205);
		map.put(decodeString((short) 1989, lookupBytes[134], lookupBytes[207]), 295);
		map.put(decodeString((short) 1993, lookupBytes[357], lookupBytes[45]), 279);
		map.put(decodeString((short) 2009, lookupBytes[357], lookupBytes[73]), 288);
		map.put(decodeString((short) 2023, lookupBytes[253], lookupBytes[23]), 139);
		map.put(decodeString((short) 2033, lookupBytes[2790], lookupBytes[71]), 226);
		map.put(decodeString((short) 2041, lookupBytes[357], lookupBytes[236]), 92);
		map.put(decodeString((short) 2043, lookupBytes[236], lookupBytes[7]), 165);
		map.put(decodeString((short) 2061, lookupBytes[2790], lookupBytes[4]), 179);
		map.put(decodeString((short) 2068, lookupBytes[357], lookupBytes[236]), 187);
		map.put(decodeString((short) 2070, lookupBytes[106], lookupBytes[4]), 101);
		map.put(decodeString((short) 2077, lookupBytes[2790], lookupBytes[14]), 297);
		map.put(decodeString((short) 2086, lookupBytes[4], lookupBytes[130]), 78);
		map.put(decodeString((short) 2118, (byte) -lookupBytes[256], lookupBytes[4]), 268);
		map.put(decodeString((short) 2125, lookupBytes[2313], lookupBytes[16]), 114);
		map.put(decodeString((short) 2131, lookupBytes[357], lookupBytes[71]), 10);
		map.put(decodeString((short) 2139, lookupBytes[55], lookupBytes[14]), 72);
		map.put(decodeString((short) 2148, lookupBytes[357], lookupBytes[148]), 266);
		map.put(decodeString((short) 2167, lookupBytes[130], lookupBytes[27]), 241);
		// 124 | 0x800 = 2172, between 2167 and 2182.
		map.put(decodeString((short) (seed | 0x800), lookupBytes[2790], lookupBytes[23]), 222);
		map.put(decodeString((short) 2182, lookupBytes[9], lookupBytes[62]), 120);
		map.put(decodeString((short) 2195, lookupBytes[2790], lookupBytes[71]), 270);
		map.put(decodeString((short) 2203, lookupBytes[2034], lookupBytes[236]), 48);
		map.put(decodeString((short) 2205, lookupBytes[2790], lookupBytes[207]), 46);
		map.put(decodeString((short) 2209, (byte) (lookupBytes[2034] - 1), lookupBytes[207]), 102);
		map.put(decodeString((short) 2213, lookupBytes[253], lookupBytes[9]), 103);
		map.put(decodeString((short) 2225, lookupBytes[2313], lookupBytes[59]), 118);
		map.put(decodeString((short) 2236, lookupBytes[2790], lookupBytes[16]), 228);
		map.put(decodeString((short) 2242, lookupBytes[2790], lookupBytes[59]), 303);
		map.put(decodeString((short) 2253, lookupBytes[130], lookupBytes[207]), 284);
		map.put(decodeString((short) 2257, lookupBytes[2790], lookupBytes[9]), 133);
		map.put(decodeString((short) 2269, lookupBytes[253], lookupBytes[9]), 5);
		map.put(decodeString((short) 2281, lookupBytes[2790], lookupBytes[7]), 267);
		map.put(decodeString((short) 2299, lookupBytes[148], lookupBytes[236]), 229);
		// 124 | 0x881 = 2177 + 124 = 2301, between 2299 and 2313.
		map.put(decodeString((short) (seed | 0x881), lookupBytes[2790], lookupBytes[9]), 278);
		map.put(decodeString((short) 2313, lookupBytes[447], lookupBytes[59]), 176);
		map.put(decodeString((short) 2324, lookupBytes[62], lookupBytes[236]), 112);
		map.put(decodeString((short) 2326, lookupBytes[357], lookupBytes[18]), 55);
		map.put(decodeString((short) 2329, lookupBytes[9], lookupBytes[207]), 231);
		map.put(decodeString((short) 2333, lookupBytes[2790], lookupBytes[14]), 26);
		map.put(decodeString((short) 2342, lookupBytes[130], lookupBytes[18]), 315);
		map.put(decodeString((short) 2345, lookupBytes[472], lookupBytes[71]), 47);
		map.put(decodeString((short) 2353, lookupBytes[357], lookupBytes[23]), 11);
		map.put(decodeString((short) 2363, lookupBytes[276], lookupBytes[18]), 37);
		map.put(decodeString((short) 2366, lookupBytes[472], lookupBytes[59]), 66);
		map.put(decodeString((short) 2377, lookupBytes[27], lookupBytes[7]), 83);
		map.put(decodeString((short) 2395, lookupBytes[472], lookupBytes[71]), 77);
		map.put(decodeString((short) 2403, lookupBytes[130], lookupBytes[71]), 121);
		map.put(decodeString((short) 2411, lookupBytes[2313], lookupBytes[236]), 126);
		map.put(decodeString((short) 2413, lookupBytes[45], lookupBytes[12]), 71);
		// 124 | 0x900 = 2428, between 2413 and 2439.
		map.put(decodeString((short) (seed | 0x900), lookupBytes[2790], lookupBytes[59]), 200);
		map.put(decodeString((short) 2439, lookupBytes[106], lookupBytes[23]), 75);
		map.put(decodeString((short) 2449, (byte) -lookupBytes[256], lookupBytes[71]), 21);
		map.put(decodeString((short) 2457, (byte) -lookupBytes[256], lookupBytes[23]), 275);
		map.put(decodeString((short) 2467, lookupBytes[325], lookupBytes[18]), 52);
		map.put(decodeString((short) 2470, lookupBytes[9], lookupBytes[18]), 202);
		map.put(decodeString((short) 2473, lookupBytes[253], lookupBytes[23]), 65);
		map.put(decodeString((short) 2483, lookupBytes[20], lookupBytes[134]), 201);
		map.put(decodeString((short) 2503, lookupBytes[2790], lookupBytes[14]), 97);
		map.put(decodeString((short) 2512, lookupBytes[55], lookupBytes[59]), 127);
		map.put(decodeString((short) 2523, lookupBytes[2790], lookupBytes[14]), 81);
		map.put(decodeString((short) 2532, lookupBytes[253], lookupBytes[9]), 25);
		map.put(decodeString((short) 2544, lookupBytes[255], lookupBytes[7]), 110);
		map.put(decodeString((short) 2562, lookupBytes[2790], lookupBytes[73]), 149);
		map.put(decodeString((short) 2576, lookupBytes[2790], lookupBytes[16]), 123);
		map.put(decodeString((short) 2582, lookupBytes[2790], lookupBytes[207]), 150);
		map.put(decodeString((short) 2586, lookupBytes[2313], lookupBytes[59]), 9);
		map.put(decodeString((short) 2597, lookupBytes[188], lookupBytes[207]), 224);
		map.put(decodeString((short) 2601, lookupBytes[2790], lookupBytes[14]), 216);
		map.put(decodeString((short) 2610, lookupBytes[2790], lookupBytes[59]), 41);
		map.put(decodeString((short) 2621, lookupBytes[2790], lookupBytes[4]), 134);
		map.put(decodeString((short) 2628, lookupBytes[9], lookupBytes[62]), 93);
		map.put(decodeString((short) 2641, lookupBytes[236], lookupBytes[138]), 182);
		map.put(decodeString((short) 2668, lookupBytes[2790], lookupBytes[4]), 64);
		map.put(decodeString((short) 2675, lookupBytes[130], lookupBytes[4]), 306);
		map.put(decodeString((short) 2682, lookupBytes[55], lookupBytes[148]), 147);
		map.put(decodeString((short) 2701, lookupBytes[276], lookupBytes[4]), 148);
		map.put(decodeString((short) 2708, lookupBytes[2790], lookupBytes[23]), 109);
		map.put(decodeString((short) 2718, lookupBytes[357], lookupBytes[18]), 217);
		map.put(decodeString((short) 2721, lookupBytes[255], lookupBytes[59]), 82);
		map.put(decodeString((short) 2732, lookupBytes[2790], lookupBytes[71]), 124);
		map.put(decodeString((short) 2740, lookupBytes[2313], lookupBytes[207]), 137);
		map.put(decodeString((short) 2744, lookupBytes[2034], lookupBytes[207]), 156);
		map.put(decodeString((short) 2748, (byte) (lookupBytes[2034] - 1), lookupBytes[14]), 269);
		map.put(decodeString((short) 2757, lookupBytes[2790], lookupBytes[4]), 276);
		map.put(decodeString((short) 2764, (byte) -lookupBytes[256], lookupBytes[14]), 257);
		map.put(decodeString((short) 2773, (byte) (lookupBytes[2034] - 1), lookupBytes[207]), 144);
		map.put(decodeString((short) 2777, (byte) -lookupBytes[256], lookupBytes[16]), 177);
		map.put(decodeString((short) 2783, lookupBytes[2790], lookupBytes[4]), 135);
		// The start 2790 is also a position many other entries use as their key byte. decodeString
		// begins reading at 2795, so this entry does not read byte 2790 itself.
		map.put(decodeString((short) 2790, lookupBytes[2034], lookupBytes[4]), 292);
		map.put(decodeString((short) 2797, lookupBytes[18], lookupBytes[4]), 186);
		map.put(decodeString((short) 2804, lookupBytes[2790], lookupBytes[14]), 162);
		// 124 | 0xa81 = 2689 + 124 = 2813, between 2804 and 2823.
		map.put(decodeString((short) (seed | 0xa81), (byte) -lookupBytes[256], lookupBytes[23]), 63);
		map.put(decodeString((short) 2823, lookupBytes[2790], lookupBytes[207]), 247);
		map.put(decodeString((short) 2827, (byte) -lookupBytes[256], lookupBytes[23]), 18);
		map.put(decodeString((short) 2837, lookupBytes[253], lookupBytes[23]), 305);
		map.put(decodeString((short) 2847, lookupBytes[2790], lookupBytes[18]), 39);
		map.put(decodeString((short) 2850, (byte) -lookupBytes[256], lookupBytes[4]), 116);
		map.put(decodeString((short) 2857, lookupBytes[2790], lookupBytes[23]), 260);
		map.put(decodeString((short) 2867, (byte) -lookupBytes[256], lookupBytes[23]), 34);
		map.put(decodeString((short) 2877, lookupBytes[2790], lookupBytes[4]), 197);
		map.put(decodeString((short) 2884, lookupBytes[18], lookupBytes[27]), 43);
		map.put(decodeString((short) 2889, lookupBytes[2790], lookupBytes[23]), 57);
		map.put(decodeString((short) 2899, lookupBytes[45], lookupBytes[99]), 143);
		map.put(decodeString((short) 2924, lookupBytes[4], lookupBytes[276]), 50);
		map.put(decodeString((short) 2957, lookupBytes[2790], lookupBytes[27]), 154);
		map.put(decodeString((short) 2962, lookupBytes[2790], lookupBytes[62]), 183);
		map.put(decodeString((short) 2975, lookupBytes[2790], lookupBytes[18]), 230);
		map.put(decodeString((short) 2978, lookupBytes[2790], lookupBytes[16]), 161);
		map.put(decodeString((short) 2984, lookupBytes[106], lookupBytes[4]), 244);
		map.put(decodeString((short) 2991, lookupBytes[134], lookupBytes[7]), 282);
		map.put(decodeString((short) 3009, lookupBytes[12], lookupBytes[624]), 17);
		map.put(decodeString((short) 3031, lookupBytes[2790], lookupBytes[14]), 221);
		map.put(decodeString((short) 3040, lookupBytes[2790], lookupBytes[59]), 252);
		// 3051 is the highest start, so its run reads from 3056 onward. Its length byte must
		// therefore be at most 10 to stay inside the 3066-byte table.
		map.put(decodeString((short) 3051, (byte) -lookupBytes[256], lookupBytes[23]), 106);
		// The map is returned as built and stays mutable, but it is reachable only through the
		// private codeByName field.
		return map;
	}

	/*
	 * Builds a string of length + 1 characters: the first is key + 65, each
	 * following one is the previous minus lookupBytes at the next index minus 2.
	 */
	private static String decodeString(short startIndex, byte keyToTry, int length) {
		// length arrives as a byte widened to int, so it can be negative. With -1 the array is
		// empty and the first write below throws ArrayIndexOutOfBoundsException; with anything
		// lower, the allocation throws NegativeArraySizeException.
		int size = length + 1;
		// index starts 4 past startIndex and is increased before each read. For example, start 57
		// with length 3 reads positions 62, 63 and 64.
		int index = startIndex + 4;
		byte[] bytes = lookupBytes;
		// keyToTry is sign-extended, so the first value ranges from -128 + 65 = -63 to 127 + 65 =
		// 192 before the byte cast.
		int value = keyToTry + 65;
		byte[] result = new byte[size];
		int last = size - 1;
		int i;
		if (bytes == null) {
			i = 0;
			value = value + -index - 2;
		} else {
			i = 0;
		}
		// Each pass stores a value first and tests for the end second, so the last character is
		// stored without reading another table byte. With length 0, the method returns one
		// character and reads nothing from the table.
		while (true) {
			index++;
			// Only the low 8 bits are kept, so the running value may drift below zero or past 255
			// without error; for example, -1 is stored as 0xFF.
			result[i] = (byte) value;
			if (i == last) {
				// The two-argument String constructor with high byte 0 turns each byte b into the
				// char b & 0xFF with no charset decoding, so a stored 0xFF becomes char 255.
				return new String(result, 0);
			}
			i++;
			// bytes[index] is sign-extended, so a table byte of -3 changes the running value by
			// -(-3) - 2 = +1 instead of lowering it.
			value = value + -bytes[index] - 2;
		}
	}

	/**
	 * seed is assigned once in the static block and read only by buildCodeMap. Static initializers
	 * run in textual order, so an initializer added here would run after the static block and
	 * overwrite 124 after the map was already built.
	 */
	private static int seed;

	/**
	 * Keys are the derived names and values are the codes from buildCodeMap. Every stored code
	 * lies between 0 and 319, so the -1 returned by the readers never collides with a real code.
	 */
	private static final Map<String, Integer> codeByName;

	@Override
	public final int readCode(JsonReader reader) throws IOException {
		// nextName consumes a property name, so the reader must be positioned at a name inside an
		// object, or Gson throws IllegalStateException. The value that follows the name is left
		// for the caller to read.
		String name = reader.nextName();
		Integer code = codeByName.get(name);
		// The conditional has an int branch, so code is unboxed only on the non-null path, and an
		// unknown name yields -1 rather than a NullPointerException.
		return code == null ? -1 : code;
	}

	@Override
	public final int readLength(JsonReader reader) throws IOException {
		// Unlike readCode, this consumes a value token. Gson's nextString also returns a number
		// token in its string form, which is then looked up like any name.
		String name = reader.nextString();
		Integer code = codeByName.get(name);
		// This uses the same map and the same -1 result as readCode, so a value string gets the
		// code of the identical property name.
		return code == null ? -1 : code;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The cast to T is erased, so nothing is checked at runtime and the original throwable
		// propagates unchanged. At the call site T is inferred as RuntimeException, so the caller
		// need not declare checked exceptions, and the declared return value is never produced.
		throw (T) t;
	}
}
