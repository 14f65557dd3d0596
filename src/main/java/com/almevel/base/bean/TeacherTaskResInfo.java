/*
 * Carries a teacher task's resources, each with its list of students, plus finished and total
 * student counts for the task. Resources and Student are non-static inner classes, so each
 * instance is tied to an enclosing outer instance and cannot be created without one.
 */
package com.almevel.base.bean;

import java.util.List;

public class TeacherTaskResInfo {

    private List<Resources> resources;
    private int studentFinishCount;
    private int studentTotalCount;


    public List<Resources> getResources() {
        return resources;
    }

    public int getStudentFinishCount() {
        return studentFinishCount;
    }

    public int getStudentTotalCount() {
        return studentTotalCount;
    }

    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public void setStudentFinishCount(int studentFinishCount) {
        this.studentFinishCount = studentFinishCount;
    }

    public void setStudentTotalCount(int studentTotalCount) {
        this.studentTotalCount = studentTotalCount;
    }


    /**
     * Pairs one resource's DataBean with the students listed for it.
     */
    public class Resources {
        private DataBean resourceInfo;
        private List<Student> students;

        public DataBean getResourceInfo() {
            return resourceInfo;
        }

        public List<Student> getStudents() {
            return students;
        }

        public void setResourceInfo(DataBean resourceInfo) {
            this.resourceInfo = resourceInfo;
        }

        public void setStudents(List<Student> students) {
            this.students = students;
        }

        /**
         * The id field and its accessors keep the studnetId spelling, so callers must use that
         * name.
         */
        public class Student{
            private String studentName;
            private String studnetId;

            public String getStudentName() {
                return studentName;
            }

            public String getStudnetId() {
                return studnetId;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public void setStudnetId(String studnetId) {
                this.studnetId = studnetId;
            }

            @Override
            public String toString() {
                return studentName;
            }
        }
    }

}
