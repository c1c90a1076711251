package com.welleto.promotion.user.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 类名称：UserInfoActivity
 * 内容摘要：个人信息界面
 */
public class UserInfoActivity extends AppCompatActivity {

}
