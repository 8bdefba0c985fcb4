// Part of the stub backend (stubs/server): writes a small SQLite 3 database file (one table, all
// rows on one 64 KiB leaf page) in the documented file format, for the Bible download (bible.db).
// The table comes from a plain SQL script: one CREATE TABLE and INSERT INTO ... VALUES (...) rows
// of integer, text and NULL literals.
package org.aldenex.stubs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the bytes of a one-table SQLite 3 database. fromScript splits the script at unquoted
 * semicolons and takes the name, CREATE text and INTEGER PRIMARY KEY column from the CREATE TABLE,
 * plus the literals of each INSERT. table then writes the header and schema row on page one and
 * the row cells, built by cell and varint, on leaf page two.
 */
final class SqliteFile {

    private static final int PAGE = 65536;

    private SqliteFile() {
    }

    private static final Pattern CREATE = Pattern.compile("(?is)CREATE\\s+TABLE\\s+(\\w+)\\s*\\((.*)\\)");

    /** The database the script's CREATE TABLE and INSERT statements describe. */
    static byte[] fromScript(String script) {
        String create = null;
        String name = null;
        int key = -1;
        List<Object[]> rows = new ArrayList<>();
        for (String statement : statements(script)) {
            Matcher m = CREATE.matcher(statement);
            if (m.matches()) {
                create = statement;
                name = m.group(1);
                String[] columns = m.group(2).split(",");
                for (int i = 0; i < columns.length; i++) {
                    if (columns[i].toUpperCase().matches("\\s*\\w+\\s+INTEGER\\s+PRIMARY\\s+KEY.*")) key = i;
                }
            } else if (statement.toUpperCase().startsWith("INSERT")) {
                rows.add(values(statement.substring(statement.indexOf('(', statement.toUpperCase().indexOf("VALUES")) + 1,
                        statement.lastIndexOf(')'))));
            }
        }
        if (create == null) throw new IllegalArgumentException("The script has no CREATE TABLE");
        return table(name, create, key, rows);
    }

    /** The script's statements, split at semicolons outside quotes, without "--" comments. */
    private static List<String> statements(String script) {
        List<String> out = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < script.length(); i++) {
            char c = script.charAt(i);
            if (!quoted && c == '-' && i + 1 < script.length() && script.charAt(i + 1) == '-') {
                while (i < script.length() && script.charAt(i) != '\n') i++;
                continue;
            }
            if (c == '\'') quoted = !quoted;
            if (c == ';' && !quoted) {
                if (current.toString().trim().length() > 0) out.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (current.toString().trim().length() > 0) out.add(current.toString().trim());
        return out;
    }

    /** The literals of one VALUES list: integers, 'text' ('' is a quote) and NULL. */
    private static Object[] values(String list) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        while (i < list.length()) {
            char c = list.charAt(i);
            if (c == '\'') {
                StringBuilder text = new StringBuilder();
                i++;
                while (i < list.length()) {
                    if (list.charAt(i) == '\'' && i + 1 < list.length() && list.charAt(i + 1) == '\'') {
                        text.append('\'');
                        i += 2;
                    } else if (list.charAt(i) == '\'') {
                        i++;
                        break;
                    } else {
                        text.append(list.charAt(i++));
                    }
                }
                out.add(text.toString());
            } else if (c == '-' || Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < list.length() && Character.isDigit(list.charAt(i))) i++;
                out.add(Long.parseLong(list.substring(start, i)));
            } else if (list.regionMatches(true, i, "NULL", 0, 4)) {
                out.add(null);
                i += 4;
            } else {
                // Any other character is skipped, so 1.5 is read as the integers 1 and 5, where
                // SQLite would store one real.
                i++;
            }
        }
        return out.toArray();
    }

    /**
     * A database holding one table. The column at index key (if any) is the INTEGER PRIMARY KEY,
     * stored as the rowid; values are Long, String or null, in column order.
     */
    static byte[] table(String name, String createSql, int key, List<Object[]> rows) {
        List<byte[]> masterCells = new ArrayList<>();
        masterCells.add(cell(1, new Object[]{"table", name, name, 2L, createSql}));
        List<byte[]> rowCells = new ArrayList<>();
        long next = 1;
        for (Object[] row : rows) {
            Object[] values = row.clone();
            long rowid = key >= 0 && values[key] != null ? (Long) values[key] : next;
            if (key >= 0) values[key] = null;
            next = rowid + 1;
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
        // Every row must fit on one 64 KiB leaf page, while SQLite spreads a larger table over
        // interior, leaf and overflow pages.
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
                // Integers always take serial type 6 (eight bytes), while SQLite writes the
                // smallest serial type that holds the value; readers accept both.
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
