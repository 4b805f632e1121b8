/*
 * Holds one category row of a share tree. Each row has string fields from the data source, a child
 * list, a selection flag and a link to its parent node. EditShareRootNode gives CHILDLIST to the
 * tree adapter, while each node reports no children of its own, so the tree stops one level below
 * a root. getFullName uses the parent link to build a two-part label, and equals matches nodes by
 * ID alone.
 */
package com.calbedor.mediacloud.edit.operation.share.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class EditShareNode extends BaseNode {
    private String ISGONGGAO;
    private String STATUS;
    private String MODALID;
    private String PARENTID;
    private String ISSPECIAL;
    private String ISCORE;
    private String ID;
    private String CATEGORYNAME;
    private String NOAUTH;
    private String ISUGC;
    private String CORDER;
    /**
     * Starts as an empty list so a root can iterate it without a null check; setCHILDLIST swaps
     * the reference rather than copying entries.
     */
    private List<EditShareNode> CHILDLIST = new ArrayList<>();
    private boolean isSelected;
    private EditShareNode parent;

    public String getISGONGGAO() {
        return ISGONGGAO;
    }

    public void setISGONGGAO(String ISGONGGAO) {
        this.ISGONGGAO = ISGONGGAO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMODALID() {
        return MODALID;
    }

    public void setMODALID(String MODALID) {
        this.MODALID = MODALID;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getISSPECIAL() {
        return ISSPECIAL;
    }

    public void setISSPECIAL(String ISSPECIAL) {
        this.ISSPECIAL = ISSPECIAL;
    }

    public String getISCORE() {
        return ISCORE;
    }

    public void setISCORE(String ISCORE) {
        this.ISCORE = ISCORE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCATEGORYNAME() {
        return CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    public String getNOAUTH() {
        return NOAUTH;
    }

    public void setNOAUTH(String NOAUTH) {
        this.NOAUTH = NOAUTH;
    }

    public String getISUGC() {
        return ISUGC;
    }

    public void setISUGC(String ISUGC) {
        this.ISUGC = ISUGC;
    }

    public String getCORDER() {
        return CORDER;
    }

    public void setCORDER(String CORDER) {
        this.CORDER = CORDER;
    }

    public List<EditShareNode> getCHILDLIST() {
        return CHILDLIST;
    }

    public void setCHILDLIST(List<EditShareNode> CHILDLIST) {
        this.CHILDLIST = CHILDLIST;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public EditShareNode getParent() {
        return parent;
    }

    public void setParent(EditShareNode parent) {
        this.parent = parent;
    }

    /**
     * Adds the parent's CATEGORYNAME in front, one level only: a parent named Sport and a node
     * named Football give "Sport - Football", and with no parent the result is just "Football".
     */
    public String getFullName() {
        String name = CATEGORYNAME;
        if (parent != null)
            name = parent.CATEGORYNAME + " - " + name;
        return name;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Equality ignores every field but ID, so list lookups such as contains or indexOf find a node
     * by ID even when its selection differs; a null or non-EditShareNode argument is unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof EditShareNode))
            return false;

        return ((EditShareNode) obj).ID.equals(ID);
    }
}
