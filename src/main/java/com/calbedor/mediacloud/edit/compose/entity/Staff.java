/*
 * Holds one staff member's details as strings plus an int type, mapped by Gson to upper-case JSON
 * keys through the field annotations. Gson builds instances through the no-arg constructor, so
 * missing keys leave dept as an empty string and the other strings null. Staff(int) sets only the
 * type. Equality and hashing follow the ID when one is present and fall back to object identity
 * otherwise.
 */
package com.calbedor.mediacloud.edit.compose.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Staff implements Serializable {
    /**
     * Gson's reflective mapping reads each key from the annotation on the field. The matching
     * annotations on the accessors below add nothing to that mapping, so a key change must be made
     * on the field.
     */
    @SerializedName(value = "ID")
    String id;
    @SerializedName(value = "UNAME")
    String account;
    @SerializedName(value = "USERNAME")
    String name;
    @SerializedName(value = "COMPANY")
    String company;
    /**
     * Unlike the other strings, dept starts as an empty string, so getDept returns "" rather than
     * null when the value was never set.
     */
    @SerializedName(value = "DEPT")
    String dept = "";
    @SerializedName(value = "EMAIL")
    String email;
    @SerializedName(value = "POST")
    String post;
    @SerializedName(value = "PRESS")
    String press;
    @SerializedName(value = "TELEPHONE")
    String telephone;
    @SerializedName(value = "MOBILEPHONE")
    String mobile;
    @SerializedName(value = "ADDRESS")
    String address;
    @SerializedName(value = "FGDSFZ")
    String idCard;
    @SerializedName(value = "BANKACCOUNT")
    String bank;
    @SerializedName(value = "BANKCARDNUMBER")
    String bankId;
    @SerializedName(value = "ZIPCODE")
    String zipCode;
    @SerializedName(value = "GROUPPATH")
    String groupPath;
    @SerializedName(value = "CATEGORY")
    String category;

    public Staff(int type) {
        this.type = type;
    }

    public Staff() {
    }

    /**
     * Because this is an int, an absent TYPE key or the no-arg constructor leaves it at 0.
     */
    @SerializedName(value = "TYPE")
    int type;


    @SerializedName(value = "ID")
    public void setId(String id) {
        this.id = id;
    }

    @SerializedName(value = "UNAME")
    public void setAccount(String account) {
        this.account = account;
    }

    @SerializedName(value = "USERNAME")
    public void setName(String name) {
        this.name = name;
    }

    @SerializedName(value = "COMPANY")
    public void setCompany(String company) {
        this.company = company;
    }

    @SerializedName(value = "DEPT")
    public void setDept(String dept) {
        this.dept = dept;
    }

    @SerializedName(value = "EMAIL")
    public void setEmail(String email) {
        this.email = email;
    }

    @SerializedName(value = "POST")
    public void setPost(String post) {
        this.post = post;
    }

    @SerializedName(value = "PRESS")
    public void setPress(String press) {
        this.press = press;
    }

    @SerializedName(value = "TELEPHONE")
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @SerializedName(value = "MOBILEPHONE")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @SerializedName(value = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName(value = "FGDSFZ")
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @SerializedName(value = "BANKACCOUNT")
    public void setBank(String bank) {
        this.bank = bank;
    }

    @SerializedName(value = "BANKCARDNUMBER")
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @SerializedName(value = "ZIPCODE")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @SerializedName(value = "GROUPPATH")
    public void setGroupPath(String groupPath) {
        this.groupPath = groupPath;
    }

    @SerializedName(value = "TYPE")
    public void setType(int type) {
        this.type = type;
    }

    @SerializedName(value = "ID")
    public String getId() {
        return id;
    }

    @SerializedName(value = "UNAME")
    public String getAccount() {
        return account;
    }

    @SerializedName(value = "USERNAME")
    public String getName() {
        return name;
    }

    @SerializedName(value = "COMPANY")
    public String getCompany() {
        return company;
    }

    @SerializedName(value = "DEPT")
    public String getDept() {
        return dept;
    }

    @SerializedName(value = "EMAIL")
    public String getEmail() {
        return email;
    }

    @SerializedName(value = "POST")
    public String getPost() {
        return post;
    }

    @SerializedName(value = "PRESS")
    public String getPress() {
        return press;
    }

    @SerializedName(value = "TELEPHONE")
    public String getTelephone() {
        return telephone;
    }

    @SerializedName(value = "MOBILEPHONE")
    public String getMobile() {
        return mobile;
    }

    @SerializedName(value = "ADDRESS")
    public String getAddress() {
        return address;
    }

    @SerializedName(value = "FGDSFZ")
    public String getIdCard() {
        return idCard;
    }

    @SerializedName(value = "BANKACCOUNT")
    public String getBank() {
        return bank;
    }

    @SerializedName(value = "BANKCARDNUMBER")
    public String getBankId() {
        return bankId;
    }

    @SerializedName(value = "ZIPCODE")
    public String getZipCode() {
        return zipCode;
    }

    @SerializedName(value = "TYPE")
    public int getType() {
        return type;
    }

    public String getGroupPath() {
        return groupPath;
    }

    @SerializedName(value = "CATEGORY")
    public void setCategory(String category) {
        this.category = category;
    }

    @SerializedName(value = "CATEGORY")
    public String getCategory() {
        return category;
    }

    /**
     * Compares IDs only when the argument is a Staff whose ID is non-empty; all other fields are
     * ignored. Otherwise it falls back to identity, and null returns false. The check looks at the
     * argument's ID, not this object's. Example: with a.id = "7" and b.id = "", a.equals(b) falls
     * back to identity. b.equals(a) compares "7" with "", and both results are false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Staff) {
            Staff s = ((Staff) o);
            if (!TextUtils.isEmpty(s.getId()) ) {
                return s.getId().equals(this.id);
            }
        }
        return super.equals(o);
    }

    /**
     * Agrees with equals: the same non-empty ID gives the same hash, and an instance with no ID
     * uses its identity hash. Changing the ID of an instance already held in a hash set or map
     * changes its hash.
     */
    @Override
    public int hashCode() {
        if (!TextUtils.isEmpty(id)) {
            return id.hashCode();
        }
        return super.hashCode();
    }
}
