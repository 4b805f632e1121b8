/*
 * Holds one tag as an expandable group node, with the contacts carrying that tag stored in
 * taguserlist. getChildNode exposes those contacts as BaseNode children, so a tree adapter can
 * show each tag with its members beneath it. getExecutorNames joins the same members' names into
 * one comma-separated line.
 */
package com.calbedor.mediacloud.im.contact.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactTagList extends BaseExpandNode implements Serializable {

    private Object createtime;
    private String tagid;
    private String fromaccountid;
    private String tagname;
    private Object toaccountidlist;
    private Object id;
    /**
     * Must be set to a non-null list before getExecutorNames or getChildNode runs, because both
     * iterate it with no null check.
     */
    private List<ContactTagEntity> taguserlist;

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public String getFromaccountid() {
        return fromaccountid;
    }

    public void setFromaccountid(String fromaccountid) {
        this.fromaccountid = fromaccountid;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public Object getToaccountidlist() {
        return toaccountidlist;
    }

    public void setToaccountidlist(Object toaccountidlist) {
        this.toaccountidlist = toaccountidlist;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public List<ContactTagEntity> getTaguserlist() {
        return taguserlist;
    }

    public void setTaguserlist(List<ContactTagEntity> taguserlist) {
        this.taguserlist = taguserlist;
    }

    /**
     * For members named "Li", "Wang" and "Zhao", this returns "Li,Wang,Zhao"; an empty list
     * returns "".
     */
    public String getExecutorNames(){
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0;i<getTaguserlist().size();i++){
            stringBuilder.append(getTaguserlist().get(i).getAccountname());
            // The comma is added only between names, so the result never starts or ends with a
            // separator.
            if(i!=getTaguserlist().size()-1){//最后一个人不加","
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Copies the members into a new list because a List<ContactTagEntity> cannot be returned as a
     * List<BaseNode>; adding to or removing from the copy leaves taguserlist unchanged.
     */
    private List<BaseNode> getChildNodes(){
        List<BaseNode> baseNodeList = new ArrayList<>();
        for (ContactTagEntity contactTagEntity:getTaguserlist()){
            baseNodeList.add(contactTagEntity);
        }
        return baseNodeList;
    }

    /**
     * Builds a fresh list on each call, so later changes to taguserlist show up the next time the
     * adapter asks for children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }
}
