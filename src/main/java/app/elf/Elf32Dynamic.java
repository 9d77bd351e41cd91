/*
 * Reads one 32-bit dynamic-section entry, the tag word and then the value word, in the file's byte
 * order.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Dynamic extends ElfStructs.ElfDynamic {
    public Elf32Dynamic(ElfReader o, ElfStructs.ElfFile f, long start, int off) throws java.io.IOException {
        ByteBuffer conv = ByteBuffer.allocate(4);
        conv.order(f.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entries are 8 bytes, two 4-byte words; entry 3 of a table at start is read at start+24
        // for the tag and start+28 for the value.
        tag = o.readWord(conv, start + off * 8);
        value = o.readWord(conv, start + 4 + off * 8);
    }
}
