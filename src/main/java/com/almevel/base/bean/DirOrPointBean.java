/*
 * Describes one node of a directory or knowledge-point tree that nests through subTreeList, with
 * flags for showing that tree as a flat list. level arrives in the sample payload and defaults to
 * 0; hide and hideChild do not appear there and start false. The class never computes or changes
 * these values itself, so code that flattens or collapses the tree must set them through their
 * setters.
 */
package com.almevel.base.bean;

import java.util.List;

public class DirOrPointBean {
    /**
     * pid : f7bd4e7850af4d339cfaaa2ae06e5a54
     * nodeName : 必修一
     * subTreeList : [{"pid":"005b256ec538458a81e6baeb5c82f33d","nodeName":"第一单元","subTreeList":[{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第一节","subTreeList":null,"nodeId":"e06fd5e50691411895b082358adef017","sort":0,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第二节","subTreeList":null,"nodeId":"0cd2b21aaa054ca1bae6e40df2a8b8b9","sort":1,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第三节","subTreeList":null,"nodeId":"91977e9921af4666bd230f31cc2aedf2","sort":2,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第四节","subTreeList":null,"nodeId":"ead7a946ce0c489fbb741ee8a75f20e9","sort":3,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第五节","subTreeList":null,"nodeId":"429831c1c62549a596bcb28b6dce4b3d","sort":4,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"复习","subTreeList":null,"nodeId":"255ca363c4df48cd84b1c15181057a7e","sort":10,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第六节","subTreeList":null,"nodeId":"1d0363d4d00e41a29085f247fe3474ca","sort":15,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第六节1","subTreeList":null,"nodeId":"92ef73db17c74834b83914afbe4ab3ad","sort":20,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第六节2","subTreeList":null,"nodeId":"df9b8402f8d84521bd2c000ea7bcf1fa","sort":21,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"第七节","subTreeList":[{"pid":"9cd2b21aaa054ca1bae6e40df2a8b8b9","nodeName":"++c11","subTreeList":null,"nodeId":"7d7f063a40f641dfb790f7c8a938683c","sort":15,"level":3},{"pid":"9cd2b21aaa054ca1bae6e40df2a8b8b9","nodeName":"++c11","subTreeList":null,"nodeId":"173b440fd9d545a2b118bc31faffc4cd","sort":15,"level":3},{"pid":"9cd2b21aaa054ca1bae6e40df2a8b8b9","nodeName":"fdsfsfw","subTreeList":null,"nodeId":"1c1c55c28f8d4a4291d1de9232a713fc","sort":15,"level":3}],"nodeId":"9cd2b21aaa054ca1bae6e40df2a8b8b9","sort":15,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"测试232","subTreeList":null,"nodeId":"d2a0d78a33b14aa7a18da084dce0813a","sort":123,"level":2},{"pid":"b0754d8d7e3d432ca33f4ecb017ae3f4","nodeName":"测试4","subTreeList":null,"nodeId":"e4070ed50ca44903ba9bfc58ad81509a","sort":1234,"level":2}],"nodeId":"b0754d8d7e3d432ca33f4ecb017ae3f4",
     * sort 排序标记
     * hide true为隐藏；false为显示
     * hideChild true为收起子目录；false为展开子目录
     */

    private String pid;//父目录/知识点Id
    private String nodeName;//目录/知识点名称
    private String nodeId;//目录/知识点Id
    /**
     * Sort key from the payload. The sample shows gaps and repeats between siblings, so it orders
     * nodes but is not a position index.
     */
    private int sort;
    /**
     * In the sample, children of a level-2 node carry level 3, one more than their parent.
     */
    private int level = 0;//标记层数  0，1，2，3
    private boolean hide = false;//在扁平化当中标记为 true 则隐藏childNode
    private boolean hideChild = false;//true为收起子目录
    /**
     * Child nodes, each another DirOrPointBean. The sample sends null for leaves, so recursive
     * walks must check for null as well as an empty list. In the sample, a child's pid equals its
     * parent's nodeId.
     */
    private List<DirOrPointBean> subTreeList;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<DirOrPointBean> getSubTreeList() {
        return subTreeList;
    }

    public void setSubTreeList(List<DirOrPointBean> subTreeList) {
        this.subTreeList = subTreeList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Stored as given; setting it on a node does not change its children.
     */
    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * Only stores the flag; collapsing descendants is left to whoever reads it, and nothing here
     * passes the value down to subTreeList.
     */
    public boolean isHideChild() {
        return hideChild;
    }

    public void setHideChild(boolean hideChild) {
        this.hideChild = hideChild;
    }
}
