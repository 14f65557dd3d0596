/*
 * Outgoing answer message: a command number plus a MsgVO that carries one answer for a question in
 * a task, along with the student's id and name. MsgVO has separate slots for plain text, blank
 * answers, match answers and a subjective answer, with a type string beside them. The class only
 * stores values, so which slots get filled is up to the caller. SubjectiveAnswer groups an int
 * answer type, a URL, a URL prefix and raw bytes.
 */
package com.almevel.base.signalr.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendAnwser2PCVO implements Serializable {

    private int cmd;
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

        private String quesID;
        private String taskID;
        private String answer;
        /**
         * 用户id
         */
        private String stuID;
        private String stuName;
        /**
         * Null until set; the setter keeps the caller's array itself, so later changes to that
         * array show up here.
         */
        private String[] blankAnswers;
        // 连线提交
        private List<String> matchAnswers;
        private String type;
        // 主观题提交
        private SubjectiveAnswer subjectiveAnswer;
        //提交主观题答案的url
        private List<String> subjectiveAnswerPath=new ArrayList<>();

        public String getQuesID() {
            return quesID;
        }

        public void setQuesID(String quesID) {
            this.quesID = quesID;
        }

        public String getTaskID() {
            return taskID;
        }

        public void setTaskID(String taskID) {
            this.taskID = taskID;
        }


        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getStuID() {
            return stuID;
        }

        public void setStuID(String stuID) {
            this.stuID = stuID;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String[] getBlankAnswers() {
            return blankAnswers;
        }

        public void setBlankAnswers(String[] blankAnswers) {
            this.blankAnswers = blankAnswers;
        }

        public List<String> getMatchAnswers() {
            return matchAnswers;
        }

        public void setMatchAnswers(List<String> matchAnswers) {
            this.matchAnswers = matchAnswers;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public SubjectiveAnswer getSubjectiveAnswers() {
            return subjectiveAnswer;
        }

        public void setSubjectiveAnswers(SubjectiveAnswer subjectiveAnswer) {
            this.subjectiveAnswer = subjectiveAnswer;
        }



        /**
         * Returns the list created with the object, an empty ArrayList, unless the setter replaced
         * it, so it is non-null unless null was passed in; the setter swaps the reference rather
         * than adding entries.
         */
        public List<String> getSubjectiveAnswerPath() {
            return subjectiveAnswerPath;
        }

        public void setSubjectiveAnswerPath(List<String> subjectiveAnswerPath) {
            this.subjectiveAnswerPath = subjectiveAnswerPath;
        }



        /**
         * Plain holder: all four fields start as 0 or null, and nothing here checks that they
         * agree with each other or with answerType.
         */
        public static class SubjectiveAnswer {
            private int answerType;
            private String url;
            private String urlPrefix;
            /**
             * The setter stores the caller's byte array itself, so changes made to that array
             * after the call are visible through getBtyeSteam().
             */
            private byte[] btyeSteam;

            public int getAnswerType() {
                return answerType;
            }

            public void setAnswerType(int answerType) {
                this.answerType = answerType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrlPrefix() {
                return urlPrefix;
            }

            public void setUrlPrefix(String urlPrefix) {
                this.urlPrefix = urlPrefix;
            }

            public byte[] getBtyeSteam() {
                return btyeSteam;
            }

            public void setBtyeSteam(byte[] btyeSteam) {
                this.btyeSteam = btyeSteam;
            }
        }



    }
}
