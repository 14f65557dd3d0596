/*
 * Holds the message an answer is sent in: an integer command plus a MsgVO payload carrying task,
 * student and question identifiers and the answer in one of several forms. Plain text goes in
 * answer, fill-in answers in blankAnswers, and a subjective answer either as a list of path
 * strings or as a SubjectiveAnswer holding raw bytes or a URL split into prefix and path. All
 * three classes implement Serializable, so the whole tree can be written with Java serialization.
 */
package com.almevel.mumuclass.lib_common.signalr.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendAnwser2PCVO implements Serializable {

    /**
     * Defaults to 0 when never set; nothing here limits its range.
     */
    private int cmd;
    /**
     * Null until setMsg is called, and getMsg returns it exactly as stored.
     */
    private MsgVO msg;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public MsgVO getMsg() {
        return msg;
    }

    public void setMsg(MsgVO msg) {
        this.msg = msg;
    }

    public static class MsgVO implements Serializable {
        /**
         * taskID, stuID, stuName, quesID, type, answer
         * subjectiveAnswerPath:["/9j/4AAQSkZJRgABAQEAYABgAAD/...."]
         * subjectiveAnswers : {"answerType":0,"btyeSteam":"二进制流","urlPrefix":"http://...","url":"/1/2/3/1.jpg",}
         */

        private String taskID;
        private String stuID;

        private String stuName;

        private String quesID;
        private String type;
        private String answer;
        private SubjectiveAnswer subjectiveAnswer;
        /**
         * Starts as an empty list, so getSubjectiveAnswerPath returns a non-null list unless null
         * is passed to the setter.
         */
        private List<String> subjectiveAnswerPath = new ArrayList<>();
        /**
         * Unlike the path list, this array has no default and stays null until set.
         */
        private String[] blankAnswers;//blankAnswers": ["答案1","答案2"]


        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuName() {
            return stuName;
        }

        /**
         * The accessor pair is named subjectiveAnswers while the field is subjectiveAnswer, so a
         * serializer that reads fields emits one key and one that follows getters and setters
         * emits the other.
         */
        public void setSubjectiveAnswers(SubjectiveAnswer subjectiveAnswer) {
            this.subjectiveAnswer = subjectiveAnswer;
        }

        public SubjectiveAnswer getSubjectiveAnswers() {
            return subjectiveAnswer;
        }

        public void setSubjectiveAnswerPath(List<String> subjectiveAnswerPath) {
            this.subjectiveAnswerPath = subjectiveAnswerPath;
        }

        public List<String> getSubjectiveAnswerPath() {
            return subjectiveAnswerPath;
        }

        public String[] getBlankAnswers() {
            return blankAnswers;
        }

        public void setBlankAnswers(String[] blankAnswers) {
            this.blankAnswers = blankAnswers;
        }

        public String getTaskID() {
            return taskID;
        }

        public void setTaskID(String taskID) {
            this.taskID = taskID;
        }

        public String getStuID() {
            return stuID;
        }

        public void setStuID(String stuID) {
            this.stuID = stuID;
        }

        public String getQuesID() {
            return quesID;
        }

        public void setQuesID(String quesID) {
            this.quesID = quesID;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * This nested class implements Serializable, so Java serialization of a MsgVO with
         * a non-null subjectiveAnswer succeeds.
         */
        public static class SubjectiveAnswer implements Serializable {
            /**
             * answerType : 0
             * btyeSteam : 二进制流
             * urlPrefix : http://...
             * url : /1/2/3/1.jpg
             */

            private int answerType;
            /**
             * Stored and returned by reference; neither the setter nor the getter copies the
             * array.
             */
            private byte[] btyeSteam;
            private String urlPrefix;
            /**
             * The sample above shows this as a path that follows urlPrefix; nothing in this class
             * joins the two.
             */
            private String url;

            public void setUrlPrefix(String urlPrefix) {
                this.urlPrefix = urlPrefix;
            }

            public String getUrlPrefix() {
                return urlPrefix;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            public byte[] getBtyeSteam() {
                return btyeSteam;
            }

            public void setBtyeSteam(byte[] btyeSteam) {
                this.btyeSteam = btyeSteam;
            }

            public int getAnswerType() {
                return answerType;
            }

            public void setAnswerType(int answerType) {
                this.answerType = answerType;
            }
        }
    }
}
