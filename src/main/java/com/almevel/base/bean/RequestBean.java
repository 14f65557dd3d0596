/*
 * Describes a request made of stroke components plus settings, prefilled with defaults so a caller
 * mainly supplies instanceId and components. Each ComponentsBean collects one stroke as parallel x
 * and y lists through addPoint. ParametersBean carries the columnarOperation flag and the
 * requested result types. The block comment above type shows the expected serialized shape.
 */
package com.almevel.base.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestBean {


    /**
     * type : start
     * parameters : {"columnarOperation":false,"resultTypes":["LATEX"]}
     * instanceId : 抬头会话号
     * components : [{"type":"stroke","x":[1263,1263,1263,1263],"y":[489,489,492,513]},{"type":"stroke","x":[1407,1407,1407,1408],"y":[489,489,493,510]}]
     * containerId : form1
     * containerType : FORM
     */


    private String type = "start";

    /**
     * Each RequestBean gets its own ParametersBean, with columnarOperation false and resultTypes
     * {"LATEX"} unless it is replaced.
     */
    private ParametersBean parameters = new ParametersBean();

    private String instanceId;
    /**
     * Has no default and stays null until setComponents is called.
     */
    private List<ComponentsBean> components;

    /**
     * Starts with a fixed preset value that callers replace through setUserId.
     */
    private String userId = "demo-user@mail.example";


    private String containerId = "form1";
    private String containerType = "FORM";

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getContainerType() {
        return containerType;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setComponents(List<ComponentsBean> components) {
        this.components = components;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class ParametersBean {
        /**
         * columnarOperation : false
         * resultTypes : ["LATEX"]
         */

        private boolean columnarOperation = false;
        /**
         * getResultTypes hands out this array itself, so writing into the returned array changes
         * the request.
         */
        private String[] resultTypes = new String[]{"LATEX"};

        public String[] getResultTypes() {
            return resultTypes;
        }

        public boolean isColumnarOperation() {
            return columnarOperation;
        }

        public void setColumnarOperation(boolean columnarOperation) {
            this.columnarOperation = columnarOperation;
        }

        public void setResultTypes(String[] resultTypes) {
            this.resultTypes = resultTypes;
        }
    }

    /**
     * One stroke. Index i of x and index i of y together form the i-th point.
     */
    public static class ComponentsBean {
        /**
         * type : stroke
         * x : [1263,1263,1263,1263]
         * y : [489,489,492,513]
         */

        private String type = "stroke";
        private List<Integer> x = new ArrayList<>();
        private List<Integer> y = new ArrayList<>();

        /**
         * Appends to both lists in one step so they stay the same length and aligned. Example:
         * addPoint(10, 20) then addPoint(11, 25) gives x [10, 11] and y [20, 25].
         */
        public void addPoint(int xPoint, int yPoint) {
            x.add(xPoint);
            y.add(yPoint);
        }

        public String getType() {
            return type;
        }

        public List<Integer> getX() {
            return x;
        }

        public List<Integer> getY() {
            return y;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * setX and setY each replace one list, so after using them the caller must keep x and y
         * the same length.
         */
        public void setX(List<Integer> x) {
            this.x = x;
        }

        public void setY(List<Integer> y) {
            this.y = y;
        }
    }
}
