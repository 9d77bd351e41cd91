/*
 * Reads one dynamic table entry of 16 bytes: the tag from the first 8 bytes and the value from the
 * next 8, in the file's byte order. Index 3, for example, starts at offset + 48.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDynamicEntry extends ElfStructs.ElfDynamic {

    public ElfDynamicEntry(ElfReader reader, ElfStructs.ElfFile file, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long base = offset + index * 0x10;
        tag = reader.readLong(buffer, base);
        value = reader.readLong(buffer, base + 0x8L);
    }
}
