/*
 * Opens the file once and reads 2-, 4- and 8-byte fields through positional channel reads, so
 * calls can come in any order without a shared file pointer. Each read fills the caller's buffer
 * from position 0 and then decodes it with the buffer's byte order. The buffer's capacity must be
 * at least the field length, so readLong needs 8 bytes.
 */
package app.elf;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size fields of an ELF file at absolute offsets. The caller's buffer carries the byte
 * order of the file; 2- and 4-byte fields are read unsigned.
 */
public class ElfReader implements Closeable {

    private final FileInputStream inputStream;
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        inputStream = new FileInputStream(file);
        channel = inputStream.getChannel();
    }

    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // The mask widens the value to unsigned; for example, bytes FF FF give 65535, not -1.
        return buffer.getShort() & 0xFFFF;
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        int total = 0;
        while (total < length) {
            // A positional read may return fewer bytes than asked. The loop therefore keeps
            // reading at offset plus the bytes already read until length is reached, and throws if
            // the file ends first.
            int count = channel.read(buffer, offset + total);
            if (count == -1) {
                throw new EOFException("End of file at offset " + (offset + total));
            }
            total += count;
        }
        buffer.position(0);
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }
}
