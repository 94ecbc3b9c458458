package com.syviza.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.StringResources;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.SettingsStore;

import java.util.ArrayList;
import java.util.regex.Pattern;

class MakeQrcodeClickListener implements View.OnClickListener{
    final MakeQrcodeActivity activity;

    MakeQrcodeClickListener(MakeQrcodeActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.img_btn_back) {
            //返回上一界面
            activity.finish();
            return;
        } else if (vid == ResourceIds.btn_make_qrcode) {
            //1、判断输入框的文本是否为空
            //2、将要生成的二维码信息插入到数据库中
            //3、打开二维码展示界面页面
            String makeText = "";
            // The spinner position decides which inputs are read and also becomes the record type
            // below.
            int position = activity.typeSpinner.getSelectedItemPosition();
            if (position == 0) {
                makeText = activity.textInput.getText().toString();
                if (makeText.trim().isEmpty()) {
                    Toast.makeText(activity, "请输入文本", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (position == 1) {
                makeText = activity.urlInput.getText().toString();
                if (makeText.trim().isEmpty()) {
                    Toast.makeText(activity, "请输入网址", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (position == 2) {
                String name = activity.nameEdit.getText().toString();
                String tel = activity.telEdit.getText().toString();
                String email = activity.emailEdit.getText().toString();
                String address = activity.addressEdit.getText().toString();
                // Name and phone are required for a card. Email is optional but must match the
                // pattern when given.
                if (name.trim().isEmpty()) {
                    Toast.makeText(activity, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tel.trim().isEmpty()) {
                    Toast.makeText(activity, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!email.trim().isEmpty()){
                    // The trimmed email is validated here, but the untrimmed value is what gets
                    // stored.
                    if(!Pattern.matches(activity.getString(StringResources.validate_email), email.trim())){
                        Toast.makeText(activity, "邮箱地址不合法", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                a.a.b.a.a.e vcard_write = new a.a.b.a.a.e();
                a.a.b.a.a.a_2 vcard_entity = new a.a.b.a.a.a_2();
                try {
                    vcard_entity.a = name;
                    a.a.b.a.a.c tel_entity = new a.a.b.a.a.c();
                    tel_entity.a = 3;
                    tel_entity.b = tel;
                    // The phone always goes into list f. Email and address share list g, which is
                    // created by whichever of them comes first.
                    vcard_entity.f = new ArrayList<>(); vcard_entity.f.add(tel_entity);
                    if (email != null && !email.trim().isEmpty()) {
                        vcard_entity.g = new ArrayList<>();
                        a.a.b.a.a.b_2 email_entity = new a.a.b.a.a.b_2();
                        email_entity.a = 1;
                        email_entity.c = email;
                        vcard_entity.g.add(email_entity);
                    }
                    if (address != null && !address.trim().isEmpty()) {
                        new a.a.b.a.a.b_2();
                        a.a.b.a.a.b_2 address_entity = new a.a.b.a.a.b_2();
                        address_entity.a = 2;
                        address_entity.c = address;
                        //未填写邮箱时列表尚未创建
                        if (vcard_entity.g == null) {
                            vcard_entity.g = new ArrayList<>();
                        }
                        vcard_entity.g.add(address_entity);
                    }
                    makeText = vcard_write.a(vcard_entity, 1);
                    SettingsStore.put("vcardStr", makeText);
                } catch (a.a.b.a.a.f e) {
                    e.printStackTrace();
                }
            }
            QrcodeDatabase db = new QrcodeDatabase(activity);
            //更新操作
            if(activity.qrcodeRecord != null){
                // A zero time is skipped, so this never issues delete(0L), the same call the
                // records page uses for its clear button.
                if(activity.qrcodeRecord.getTime() != 0L){
                    // The old record is removed before the new one is inserted, so an edit
                    // replaces the record instead of adding a second copy.
                    db.delete(activity.qrcodeRecord.getTime());
                }
            }
            QrcodeResult qresult = new QrcodeResult();
            qresult.setType(activity.typeSpinner.getSelectedItemPosition());
            // The new record gets a fresh time, which becomes its key for later deletes.
            qresult.setContent(makeText); qresult.setTime(System.currentTimeMillis());
            SettingsStore.put("保存二维码结果", db.insert(qresult));
            //产生二维码，并显示。
            Intent intent = new Intent(activity, ShowQrcodeActivity.class)
                    .putExtra("makeText", makeText);
            activity.startActivity(intent);
            //保存数据对象至返回的Intent中，便于在onActivityResult()中使用数据
            Intent result_intent = new Intent();
            // Stored under "qrcode" so that the caller's onActivityResult, request code 1, can
            // rebuild from this record.
            result_intent.putExtra("qrcode", qresult);
            activity.setResult(Activity.RESULT_OK, result_intent);
            activity.finish();
        }
    }
}
