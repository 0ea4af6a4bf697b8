/*
 * Looks up profiles for a collection of uids in the local user store and reports them to the
 * callback synchronously, before the call returns.
 */
package cn.jpush.im.android.e;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.d.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class o {
    // no server here: the local store answers
    public static void a(Collection<Long> uids, GetUserInfoListCallback callback) {
        List<UserInfo> userInfos = new ArrayList<>();
        for (long uid : uids) {
            UserInfo user = k.a().a(uid);
            // Unknown uids are skipped, so the list can be shorter than the input; for uids {1, 9}
            // with only uid 1 stored, the list has one profile.
            if (user != null)
                userInfos.add(user);
        }
        // Code 0 with an empty message is reported even when no uid matched.
        callback.gotResult(0, "", userInfos);
    }
}
