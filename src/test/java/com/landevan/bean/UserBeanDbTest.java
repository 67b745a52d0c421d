package com.landevan.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserBeanDbTest {

	@Test
	public void savedLoginIsFoundByNameAndDeleted() throws Exception {
		DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication());
		UserBean user = new UserBean();
		user.setuName("13900000003");
		user.setuPass("112233");
		db.b(user);
		UserBean other = new UserBean();
		other.setuName("13900000004");
		db.b(other);

		UserBean found = db.a(Selector.a(UserBean.class).a("uName", "=", "13900000003"));
		assertEquals("112233", found.getuPass());
		db.c(found);
		assertNull(db.a(Selector.a(UserBean.class).a("uName", "=", "13900000003")));
		assertEquals(1, db.findAll(UserBean.class).size());
	}
}
