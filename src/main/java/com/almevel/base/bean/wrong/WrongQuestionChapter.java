/*
 * Three-level tree: a subject holds a list of Book, each Book holds a list of Chapter, and each
 * Chapter carries an isChecked selection flag. Writing the tree with Java serialization works only
 * if the List objects assigned at each level are themselves serializable. The flags live in the
 * objects, so toggling a chapter through setChecked changes the shared tree seen by every holder
 * of it.
 */
package com.almevel.base.bean.wrong;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 封装错题章节信息
 */

public class WrongQuestionChapter implements Serializable {

    /**
     * Null until set; a subject without books returns null from getBooks, not an empty list.
     */
    private List<Book> books;
    private String subjectId;
    private String subjectName;

    public List<Book> getBooks() {
        return books;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Book and Chapter implement Serializable, so a WrongQuestionChapter can be serialized together
     * with its books list.
     */
    public static class Book implements Serializable {

        private String bookId;
        private String bookName;
        /**
         * Likewise null until set, so callers iterating chapters must handle a null list.
         */
        private List<Chapter> chapters;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public List<Chapter> getChapters() {
            return chapters;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setChapters(List<Chapter> chapters) {
            this.chapters = chapters;
        }

        /**
         * Static and nested inside Book, so outside code names it
         * WrongQuestionChapter.Book.Chapter and can create it without a Book instance.
         */
        public static class Chapter implements Serializable {
            private String chapterId;
            private String chapterName;
            /**
             * Defaults to false, so a freshly built chapter starts unselected; the accessor pair
             * is isChecked and setChecked rather than getIsChecked.
             */
            private boolean isChecked;

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChapterId(String chapterId) {
                this.chapterId = chapterId;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
