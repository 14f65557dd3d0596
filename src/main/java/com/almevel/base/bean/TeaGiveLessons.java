/*
 * Models the subjects and study phases a teacher teaches, each with its textbooks and the classes
 * using each book, as a Serializable tree of TeaGiveLessons, TeachingMaterialBean and ClassesBean.
 * Two getters fall back to other fields: the study phase falls back to the phase-code pair, and
 * the book list falls back to bookDetailList. A static helper reduces a list to one entry per
 * subject while keeping first-seen order. The isSelect flag is extra state carried on each object.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeaGiveLessons implements Serializable {

    /**
     * phaseCode : 002
     * phaseCodeName : 初中
     * studyPhase : 001
     * studyPhaseName : 高中
     * subjectId : 01
     * subjectName : 数学
     */

    private String phaseCode;
    /**
     * phaseCode and phaseCodeName are returned by getStudyPhase and getStudyPhaseName whenever the
     * studyPhase pair is empty.
     */
    private String phaseCodeName;
    private String studyPhase;
    private String studyPhaseName;
    private String subjectId;
    private String subjectName;

    /**
     * teachingMaterial : [{"bookId":"xxx","bookName":"小学语文（上册）","editionId":"xxx","editionName":"人教版（部编版）","subjectId":"01","subjectName":"数学","studyYear":"001","studyPeriod":"002","isWholeBook":"N","isMajor":"N","classes":[{"schoolId":"xxxx","schoolName":"XXX学校","gradeId":"00xx","gradeName":"一年级","classId":"xxxx","className":"XX班","classNickName":"XX班"}]}]
     */

    private List<TeachingMaterialBean> teachingMaterial;


    /**
     * Keeps one entry per subjectId, the first one met, in input order; for example [A(01), B(02),
     * C(01)] gives [A, B]. The entries are the same objects, not copies, and a null input list
     * throws NullPointerException.
     */
    public static List<TeaGiveLessons> getSubjectBeanByTeaGiveLessons(List<TeaGiveLessons> teaGiveLessonsList) {
        // LinkedHashMap preserves insertion order; a HashMap here would return the subjects in
        // arbitrary order.
        Map<String, TeaGiveLessons> map = new LinkedHashMap<>();
        List<TeaGiveLessons> list = new ArrayList<>();
        for (int i = 0; i < teaGiveLessonsList.size(); i++) {
            TeaGiveLessons giveLessons = teaGiveLessonsList.get(i);
            // Skipping keys already present makes the first duplicate win, whereas a plain put
            // would keep the last. All null subjectIds share the map's single null key, so they
            // collapse into one entry.
            if (!map.containsKey(giveLessons.getSubjectId())) {
                //曾经不存在
                map.put(giveLessons.getSubjectId(), giveLessons);
            }
        }
        // Copies the map's values into a fresh ArrayList, so the caller gets a list it can change
        // without touching the map.
        Collection<TeaGiveLessons> values = map.values();
        list.addAll(values);
        return list;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public String getPhaseCodeName() {
        return phaseCodeName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. With studyPhase null and phaseCode "002", this
     * returns "002"; if both are empty, studyPhase itself (null or "") comes back.
     */
    public String getStudyPhase() {
        if (TextUtils.isEmpty(studyPhase) && !TextUtils.isEmpty(phaseCode)) {
            return phaseCode;
        }
        return studyPhase;
    }

    /**
     * Applies the same fallback as getStudyPhase to the names: with studyPhaseName empty and
     * phaseCodeName "初中", this returns "初中".
     */
    public String getStudyPhaseName() {
        if (TextUtils.isEmpty(studyPhaseName) && !TextUtils.isEmpty(phaseCodeName)) {
            return phaseCodeName;
        }
        return studyPhaseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Falls back only on null: an empty but non-null teachingMaterial list is returned as is, and
     * bookDetailList is then ignored.
     */
    public List<TeachingMaterialBean> getTeachingMaterial() {
        return teachingMaterial == null ? bookDetailList : teachingMaterial;
    }

    /**
     * Reports the flag set through setSelect; it starts false and, not being transient, is
     * serialized with the object.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setPhaseCodeName(String phaseCodeName) {
        this.phaseCodeName = phaseCodeName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Setting studyPhase to "" or null turns the phaseCode fallback in getStudyPhase back on.
     */
    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }

    /**
     * Changing subjectId after deduplication does not regroup earlier results, because
     * getSubjectBeanByTeaGiveLessons reads it only while it runs.
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeachingMaterial(List<TeachingMaterialBean> teachingMaterial) {
        this.teachingMaterial = teachingMaterial;
    }

    private boolean isSelect = false;


    /**
     * One textbook with its edition, subject, study year and study period, plus the classes it is
     * used in.
     */
    public static class TeachingMaterialBean implements Serializable {
        /**
         * bookId : xxx
         * bookName : 小学语文（上册）
         * editionId : xxx
         * editionName : 人教版（部编版）
         * subjectId : 01
         * subjectName : 数学
         * studyYear : 001
         * studyPeriod : 002
         * isWholeBook : N
         * isMajor : N
         * classes : [{"schoolId":"xxxx","schoolName":"XXX学校","gradeId":"00xx","gradeName":"一年级","classId":"xxxx","className":"XX班","classNickName":"XX班"}]
         */

        private String bookId;
        private String bookName;
        private String editionId;
        private String editionName;
        private String subjectId;
        private String subjectName;
        private String studyYear;
        private String studyPeriod;
        /**
         * These flags are strings ("N" in the sample), so compare them as text rather than
         * expecting a boolean.
         */
        private String isWholeBook;
        private String isMajor;
        private List<ClassesBean> classes;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getEditionId() {
            return editionId;
        }

        public String getEditionName() {
            return editionName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getStudyYear() {
            return studyYear;
        }

        public String getStudyPeriod() {
            return studyPeriod;
        }

        public String getIsWholeBook() {
            return isWholeBook;
        }

        public String getIsMajor() {
            return isMajor;
        }

        /**
         * Returns null until setClasses has been given a list, so check before iterating.
         */
        public List<ClassesBean> getClasses() {
            return classes;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setEditionId(String editionId) {
            this.editionId = editionId;
        }

        public void setEditionName(String editionName) {
            this.editionName = editionName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setStudyYear(String studyYear) {
            this.studyYear = studyYear;
        }

        public void setStudyPeriod(String studyPeriod) {
            this.studyPeriod = studyPeriod;
        }

        public void setIsWholeBook(String isWholeBook) {
            this.isWholeBook = isWholeBook;
        }

        public void setIsMajor(String isMajor) {
            this.isMajor = isMajor;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        /**
         * One class a book is taught in, with its school and grade; classNickName is stored beside
         * className as a separate field.
         */
        public static class ClassesBean implements Serializable{
            /**
             * schoolId : xxxx
             * schoolName : XXX学校
             * gradeId : 00xx
             * gradeName : 一年级
             * classId : xxxx
             * className : XX班
             * classNickName : XX班
             */

            private String schoolId;
            private String schoolName;
            private String gradeId;
            private String gradeName;
            private String classId;
            private String className;
            private String classNickName;

            public String getSchoolId() {
                return schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getGradeId() {
                return gradeId;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getClassNickName() {
                return classNickName;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public void setGradeId(String gradeId) {
                this.gradeId = gradeId;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassNickName(String classNickName) {
                this.classNickName = classNickName;
            }
        }
    }


    // Used by getTeachingMaterial() when teachingMaterial is absent
    private List<TeachingMaterialBean> bookDetailList;
}
