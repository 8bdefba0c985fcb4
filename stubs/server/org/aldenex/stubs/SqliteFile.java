// Part of the stub backend (stubs/server): writes a small SQLite 3 database file (one table, all
// rows on one 64 KiB leaf page) in the documented file format, for the Bible download (bible.db).
package org.aldenex.stubs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class SqliteFile {

    private static final int PAGE = 65536;

    private SqliteFile() {
    }

    /**
     * A database holding one table. columns[0] must be the INTEGER PRIMARY KEY (stored as the
     * rowid); values are Long, String or null, in column order.
     */
    static byte[] table(String name, String createSql, List<Object[]> rows) {
        List<byte[]> masterCells = new ArrayList<>();
        masterCells.add(cell(1, new Object[]{"table", name, name, 2L, createSql}));
        List<byte[]> rowCells = new ArrayList<>();
        for (Object[] row : rows) {
            Object[] values = row.clone();
            long rowid = (Long) values[0];
            values[0] = null;
            rowCells.add(cell(rowid, values));
        }
        ByteBuffer file = ByteBuffer.allocate(PAGE * 2);
        file.put("SQLite format 3\0".getBytes(StandardCharsets.US_ASCII));
        file.putShort((short) 1);            // page size 65536
        file.put((byte) 1).put((byte) 1);    // legacy file format
        file.put((byte) 0);                  // reserved bytes per page
        file.put((byte) 64).put((byte) 32).put((byte) 32);
        file.putInt(1);                      // change counter
        file.putInt(2);                      // pages in the file
        file.putInt(0).putInt(0);            // no freelist
        file.putInt(1);                      // schema cookie
        file.putInt(4);                      // schema format
        file.putInt(0).putInt(0);            // cache size, no auto-vacuum root
        file.putInt(1);                      // UTF-8
        file.putInt(0).putInt(0).putInt(0);  // user version, incremental vacuum, application id
        file.put(new byte[20]);
        file.putInt(1);                      // version-valid-for
        file.putInt(3040001);
        leaf(file, 0, 100, masterCells);
        leaf(file, PAGE, 0, rowCells);
        return file.array();
    }

    private static void leaf(ByteBuffer file, int pageStart, int headerOffset, List<byte[]> cells) {
        int end = pageStart + PAGE;
        int[] offsets = new int[cells.size()];
        for (int i = 0; i < cells.size(); i++) {
            end -= cells.get(i).length;
            ((ByteBuffer) file.duplicate().position(end)).put(cells.get(i));
            offsets[i] = end - pageStart;
        }
        int h = pageStart + headerOffset;
        if (h + 8 + 2 * cells.size() > end) throw new IllegalStateException("The rows do not fit on one page");
        file.put(h, (byte) 0x0D);
        file.putShort(h + 1, (short) 0);
        file.putShort(h + 3, (short) cells.size());
        file.putShort(h + 5, (short) (cells.isEmpty() ? 0 : end - pageStart));
        file.put(h + 7, (byte) 0);
        for (int i = 0; i < offsets.length; i++) file.putShort(h + 8 + 2 * i, (short) offsets[i]);
    }

    private static byte[] cell(long rowid, Object[] values) {
        ByteArrayOutputStream types = new ByteArrayOutputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (Object v : values) {
            if (v == null) {
                varint(types, 0);
            } else if (v instanceof String) {
                byte[] text = ((String) v).getBytes(StandardCharsets.UTF_8);
                varint(types, 2L * text.length + 13);
                data.write(text, 0, text.length);
            } else {
                long n = ((Number) v).longValue();
                varint(types, 6);
                for (int shift = 56; shift >= 0; shift -= 8) data.write((int) (n >>> shift) & 0xFF);
            }
        }
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        int headerSize = types.size() + 1;
        if (headerSize > 127) headerSize++;
        varint(record, headerSize);
        record.write(types.toByteArray(), 0, types.size());
        record.write(data.toByteArray(), 0, data.size());
        ByteArrayOutputStream cell = new ByteArrayOutputStream();
        varint(cell, record.size());
        varint(cell, rowid);
        cell.write(record.toByteArray(), 0, record.size());
        return cell.toByteArray();
    }

    /** SQLite's big-endian variable-length integer (values used here stay below 2^56). */
    private static void varint(ByteArrayOutputStream out, long v) {
        byte[] buf = new byte[9];
        int n = 0;
        do {
            buf[n++] = (byte) (v & 0x7F);
            v >>>= 7;
        } while (v != 0);
        for (int i = n - 1; i >= 0; i--) out.write(buf[i] | (i > 0 ? 0x80 : 0));
    }
}
