// Stand-in for Minecraft's NbtIo (1.20.1, SRG names): reads and writes (gzip) binary NBT.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
	public static CompoundTag m_128939_(InputStream in) throws IOException {
		return m_128928_(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte type = in.readByte();
		if (type != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundTag) read(type, in);
	}

	/**
	 * Nesting depth is not checked here, unlike Minecraft's reader, which throws on nesting deeper
	 * than 512.
	 */
	static Tag read(byte type, DataInput in) throws IOException {
		switch (type) {
			case 1: return NumericTag.of(type, in.readByte());
			case 2: return NumericTag.of(type, in.readShort());
			case 3: return NumericTag.of(type, in.readInt());
			case 4: return NumericTag.of(type, in.readLong());
			case 5: return NumericTag.of(type, in.readFloat());
			case 6: return NumericTag.of(type, in.readDouble());
			case 8: return StringTag.m_129297_(in.readUTF());
			case 7: case 11: case 12: {
				long[] v = new long[in.readInt()];
				for (int i = 0; i < v.length; i++) v[i] = type == 7 ? in.readByte() : type == 11 ? in.readInt() : in.readLong();
				return new ArrayTag(type, v);
			}
			case 9: {
				byte elem = in.readByte();
				int n = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < n; i++) list.add(read(elem, in));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				for (byte t; (t = in.readByte()) != 0;) {
					String key = in.readUTF();
					tag.m_128365_(key, read(t, in));
				}
				return tag;
			}
			default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
