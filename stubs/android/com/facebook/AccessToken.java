/*
 * Part of the Facebook login stand-in (the SDK's core, facebook-core, isn't linked here; see
 * README): the token a login grants, for the user and the permissions given. The stand-in keeps
 * the user's profile with it, which GraphRequest answers "me" from.
 */
package com.facebook;

import java.util.Set;
import java.util.UUID;

public final class AccessToken {

    /**
     * A random UUID per instance in this stub; Facebook's SDK returns the token string its servers
     * issued.
     */
    private final String token = UUID.randomUUID().toString();
    private final String userId;
    private final Set<String> permissions;
    final String name, email, photoUrl;

    AccessToken(String userId, Set<String> permissions, String name, String email, String photoUrl) {
        this.userId = userId;
        this.permissions = permissions;
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** Made by the stand-in's login screen; not part of the app's calls. */
    public static AccessToken forLogin(String userId, Set<String> permissions, String name, String email, String photoUrl) {
        return new AccessToken(userId, permissions, name, email, photoUrl);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
