-- bible.db as the app downloads it (DownloadRequest.BIBLE_URL, served by the stub server at
-- <backend>/app.example/app_downloads/bible.db). One table, BIBLE, one row per verse; the app's
-- BibleDAO reads it. GENERAL_CHAPTER numbers every chapter of the whole Bible in reading order;
-- TESTAMENT is 0 (old) or 1 (new). Sample text: King James Version (public domain).
CREATE TABLE BIBLE (
    UID             INTEGER PRIMARY KEY,
    BOOKNUMBER      INTEGER NOT NULL,
    BOOK            TEXT    NOT NULL,
    ABREVIATION     TEXT    NOT NULL,
    TESTAMENT       INTEGER NOT NULL,
    CHAPTER         INTEGER NOT NULL,
    GENERAL_CHAPTER INTEGER NOT NULL,
    VERSE_NUMBER    INTEGER NOT NULL,
    VERSE_TEXT      TEXT    NOT NULL
);
INSERT INTO BIBLE VALUES (1, 1, 'Genesis', 'Gn', 0, 1, 1, 1, 'In the beginning God created the heaven and the earth.');
INSERT INTO BIBLE VALUES (2, 1, 'Genesis', 'Gn', 0, 1, 1, 2, 'And the earth was without form, and void; and darkness was upon the face of the deep. And the Spirit of God moved upon the face of the waters.');
INSERT INTO BIBLE VALUES (3, 1, 'Genesis', 'Gn', 0, 1, 1, 3, 'And God said, Let there be light: and there was light.');
INSERT INTO BIBLE VALUES (4, 1, 'Genesis', 'Gn', 0, 2, 2, 1, 'Thus the heavens and the earth were finished, and all the host of them.');
INSERT INTO BIBLE VALUES (5, 1, 'Genesis', 'Gn', 0, 2, 2, 2, 'And on the seventh day God ended his work which he had made; and he rested on the seventh day from all his work which he had made.');
INSERT INTO BIBLE VALUES (6, 19, 'Psalms', 'Sl', 0, 23, 3, 1, 'The LORD is my shepherd; I shall not want.');
INSERT INTO BIBLE VALUES (7, 19, 'Psalms', 'Sl', 0, 23, 3, 2, 'He maketh me to lie down in green pastures: he leadeth me beside the still waters.');
INSERT INTO BIBLE VALUES (8, 40, 'Matthew', 'Mt', 1, 1, 4, 1, 'The book of the generation of Jesus Christ, the son of David, the son of Abraham.');
INSERT INTO BIBLE VALUES (9, 40, 'Matthew', 'Mt', 1, 1, 4, 2, 'Abraham begat Isaac; and Isaac begat Jacob; and Jacob begat Judas and his brethren;');
INSERT INTO BIBLE VALUES (10, 43, 'John', 'Jo', 1, 3, 5, 16, 'For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.');
INSERT INTO BIBLE VALUES (11, 43, 'John', 'Jo', 1, 3, 5, 17, 'For God sent not his Son into the world to condemn the world; but that the world through him might be saved.');
