/*
 * TypeToken subclass whose getType supplies the target type to SignInResponse.parse.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.reflect.TypeToken;

final class SignInResponseType extends TypeToken<SignInResponse> {
}
