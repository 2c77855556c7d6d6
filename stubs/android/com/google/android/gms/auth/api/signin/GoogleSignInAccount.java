/*
 * Part of the Google sign-in stand-in (Play services' sign-in isn't here; see README): the account
 * the chooser returned: the Google id, name, email (when asked for) and photo.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public final class GoogleSignInAccount {

    private static final String EXTRA_ID = "googleSignInAccount.id";
    private static final String EXTRA_NAME = "googleSignInAccount.name";
    private static final String EXTRA_EMAIL = "googleSignInAccount.email";
    private static final String EXTRA_PHOTO = "googleSignInAccount.photo";

    /**
     * Only the id, name, email and photo are kept; Google's account also carries tokens, given and
     * family names and granted scopes.
     */
    private final String id, displayName, email, photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null unless the sign-in asked for the email and the account has one. */
    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null || photoUrl.isEmpty() ? null : Uri.parse(photoUrl);
    }

    void putInto(Intent intent) {
        intent.putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, displayName)
                .putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_PHOTO, photoUrl);
    }

    static GoogleSignInAccount fromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_ID)) {
            return null;
        }
        return new GoogleSignInAccount(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_EMAIL), intent.getStringExtra(EXTRA_PHOTO));
    }
}
