/*
 * Holds a user's profile as a Serializable record: id, nickname, avatar URL, gender, session
 * token, mobile, draft count, birthday, a push flag string, a push settings object and the binding
 * info. Its fields are declared after the accessors that use them, and each accessor reads or
 * writes a single field with no checks or conversion.
 */
package com.cysanix.android.model.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

    /**
     * Stays 0 until setId is called.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public int getDraft_count() {
        return draft_count;
    }

    public void setDraft_count(int draft_count) {
        this.draft_count = draft_count;
    }

    public BindInfoEntity getBind_info() {
        return bind_info;
    }

    public void setBind_info(BindInfoEntity bind_info) {
        this.bind_info = bind_info;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * is_push is a String returned exactly as stored. It is separate from the push object below.
     */
    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    /**
     * Nested objects are printed through their own toString, so bind_info also prints its
     * bind_user_info. A null field appears as "null".
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", gender='" + gender + '\'' +
                ", token='" + token + '\'' +
                ", birthday='" + birthday + '\'' +
                ", is_push='" + is_push + '\'' +
                ", mobile='" + mobile + '\'' +
                ", draft_count=" + draft_count +
                ", push='" + push + '\'' +
                ", bind_info=" + bind_info +
                '}';
    }

    private String nickname;

    private String avatar_url;

    private String gender;

    private String token;
    private String mobile;
    /**
     * Defaults to 0 when no count has been set.
     */
    private int draft_count;
    private String birthday;
    private String is_push;
    /**
     * Java serialization writes push and bind_info along with the user, so their types must be
     * serializable as well. Either one may be null.
     */
    private PushEntity push;
    public PushEntity getPush() {
        return push;
    }

    /**
     * The parameter name differs from the field name, but the value is stored in push.
     */
    public void setPush(PushEntity pushEntity) {
        this.push = pushEntity;
    }
    private BindInfoEntity bind_info;
}
