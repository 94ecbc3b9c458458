/*
 * Handles the make-code screen's back and generate buttons. Generate reads the owning activity's
 * type spinner: position 0 reads textInput, 1 reads urlInput and 2 reads the contact fields. It
 * checks the matching inputs, and for a contact it composes a vCard 2.1 string; a failed check
 * shows a toast and stops. It then deletes the record being edited if one is set, inserts a new
 * result stamped with the current time, and opens ShowQrcodeActivity with the text. Finally it
 * hands the result back to the caller and finishes.
 */
package com.syviza.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Contacts;
import android.view.View;
import android.widget.Toast;

import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.StringResources;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.SettingsStore;

import java.util.ArrayList;
import java.util.regex.Pattern;

import a_vcard.android.syncml.pim.vcard.ContactStruct;
import a_vcard.android.syncml.pim.vcard.VCardComposer;
import a_vcard.android.syncml.pim.vcard.VCardException;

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
            // Any other spinner position skips all checks, so an empty makeText goes on to the
            // insert and the display screen.
            int position = activity.typeSpinner.getSelectedItemPosition();
            if (position == 0) {
                makeText = activity.textInput.getText().toString();
                // trim() is used only for the emptiness test; the untrimmed text is what gets
                // encoded, so leading or trailing spaces are kept.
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
                // Name and phone are required. Email and address are optional, and email is
                // validated only when it is not blank.
                if (name.trim().isEmpty()) {
                    Toast.makeText(activity, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tel.trim().isEmpty()) {
                    Toast.makeText(activity, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!email.trim().isEmpty()){
                    // The email pattern comes from a string resource and is matched against the
                    // trimmed value, while the untrimmed email is what goes into the vCard.
                    if(!Pattern.matches(activity.getString(StringResources.validate_email), email.trim())){
                        Toast.makeText(activity, "邮箱地址不合法", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                VCardComposer vcard_write = new VCardComposer();
                ContactStruct vcard_entity = new ContactStruct();
                try {
                    vcard_entity.name = name;
                    ContactStruct.PhoneData tel_entity = new ContactStruct.PhoneData();
                    // The phone number is always tagged as a work number.
                    tel_entity.type = Contacts.Phones.TYPE_WORK;
                    tel_entity.data = tel;
                    // The phone always goes into phoneList. Email and address share
                    // contactmethodList, which is created by whichever of them comes first.
                    vcard_entity.phoneList = new ArrayList<>(); vcard_entity.phoneList.add(tel_entity);
                    if (email != null && !email.trim().isEmpty()) {
                        vcard_entity.contactmethodList = new ArrayList<>();
                        ContactStruct.ContactMethod email_entity = new ContactStruct.ContactMethod();
                        email_entity.kind = Contacts.KIND_EMAIL;
                        email_entity.data = email;
                        vcard_entity.contactmethodList.add(email_entity);
                    }
                    if (address != null && !address.trim().isEmpty()) {
                        ContactStruct.ContactMethod address_entity = new ContactStruct.ContactMethod();
                        address_entity.kind = Contacts.KIND_POSTAL;
                        address_entity.data = address;
                        //未填写邮箱时列表尚未创建
                        if (vcard_entity.contactmethodList == null) {
                            vcard_entity.contactmethodList = new ArrayList<>();
                        }
                        vcard_entity.contactmethodList.add(address_entity);
                    }
                    // The vCard 2.1 text becomes the QR content. If composing throws
                    // VCardException, only the stack trace is printed and makeText stays empty,
                    // yet the flow still saves and shows it.
                    makeText = vcard_write.createVCard(vcard_entity, VCardComposer.VERSION_VCARD21_INT);
                    // The composed vCard string is also put into SettingsStore under the key
                    // vcardStr.
                    SettingsStore.put("vcardStr", makeText);
                } catch (VCardException e) {
                    e.printStackTrace();
                }
            }
            QrcodeDatabase db = new QrcodeDatabase(activity);
            //更新操作
            if(activity.qrcodeRecord != null){
                // When editing, the old row is deleted by its time before the new one is inserted,
                // so an edit replaces the record rather than duplicating it. The non-zero check
                // keeps this from calling delete(0L), which is the call the record screen's clear
                // button makes.
                if(activity.qrcodeRecord.getTime() != 0L){
                    db.delete(activity.qrcodeRecord.getTime());
                }
            }
            QrcodeResult qresult = new QrcodeResult();
            // The stored type is the spinner position, the same 0/1/2 index that
            // ScanResultActivity uses to choose text, URL or contact display.
            qresult.setType(activity.typeSpinner.getSelectedItemPosition());
            // The current time becomes the record's key for later deletes, both here and in
            // ScanResultActivity.
            qresult.setContent(makeText); qresult.setTime(System.currentTimeMillis());
            // The insert's return value is put into SettingsStore under this key.
            SettingsStore.put("保存二维码结果", db.insert(qresult));
            //产生二维码，并显示。
            Intent intent = new Intent(activity, ShowQrcodeActivity.class)
                    .putExtra("makeText", makeText);
            activity.startActivity(intent);
            //保存数据对象至返回的Intent中，便于在onActivityResult()中使用数据
            Intent result_intent = new Intent();
            result_intent.putExtra("qrcode", qresult);
            // The result goes back as the Serializable extra qrcode. ScanResultActivity keeps that
            // intent in onActivityResult and reads the same key when it rebuilds, so the new
            // record replaces the one it was showing.
            activity.setResult(Activity.RESULT_OK, result_intent);
            // Finishing right after starting ShowQrcodeActivity means that pressing back on the
            // display screen skips this form.
            activity.finish();
        }
    }
}
