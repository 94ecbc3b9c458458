/*
 * Shows one stored scan or make result and acts on it. onCreate reads the QrcodeResult from
 * sourceIntent and, by its type index, shows plain text, a clickable URL or a parsed contact card.
 * The action buttons then open, save, copy, delete, share or re-edit that content. onResume calls
 * onCreate again, so the whole view is rebuilt each time the screen returns, and that is how a
 * record returned from MakeQrcodeActivity replaces the one on display.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syviza.qrcode.DrawableIds;
import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.QrcodeTypeIds;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.ContactCard;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.QrcodeUtils;
import com.syviza.qrcode.util.VCardParser;

/**
 * 描述：(二维码扫描结果处理类)
 */
public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    /** 二维码扫描结果数据 */
    private QrcodeResult qrcodeResult;
    /** 名片解析结果对象 */
    private ContactCard contactInfo;
    /** 显示区 */
    private TextView resultView;
    /**
     * Stays null until onCreate copies the launching intent into it. onActivityResult may replace
     * it with the edit screen's result, and nothing sets it back to the launching intent
     * afterward.
     */
    private Intent sourceIntent = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the edit branch of onClick uses; a cancelled result or any
        // other request leaves sourceIntent as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            sourceIntent = data;
        }
    }

    /**
     * OnClick监听器方法
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The branch is chosen by view id, and clicks from views with any other id do nothing.
        if (vid == ResourceIds.btn_look_qrcode) {
            //查看二维码
            Intent intent = new Intent(ScanResultActivity.this, ShowQrcodeActivity.class)
                    .putExtra("makeText", qrcodeResult.getContent());
            // ShowQrcodeActivity encodes the stored content into a fresh image from this text.
            startActivity(intent);
        } else if (vid == ResourceIds.ib_edit) {
            // Type 1 opens the text shown in resultView as a URL with ACTION_VIEW, and type 2
            // saves the parsed contact. Any other type reopens MakeQrcodeActivity with every extra
            // of sourceIntent, including qrcode, under request code 1 so the result comes back to
            // onActivityResult.
            if (qrcodeResult.getType() == 1) {
                //打开网页
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultView.getText().toString())));
            } else if (qrcodeResult.getType() == 2) {
                //保存名片
                QrcodeUtils.saveContact(ScanResultActivity.this, contactInfo);
            } else {
                //编辑二维码扫描来源不明的数据，即再次生成二维码
                Intent intent = new Intent(this, MakeQrcodeActivity.class);
                //将原intent对象参数携带至MakeQrcodeActivity实例
                startActivityForResult(intent.putExtras(sourceIntent), 1);
            }
        } else if (vid == ResourceIds.ib_copy) {
            //复制二维码编码文本内容
            QrcodeUtils.copyToClipboard((qrcodeResult.getType() == 2) ? contactInfo
                    .toString() : resultView.getText().toString(), this);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } else if (vid == ResourceIds.ib_del) {
            // Records are deleted by their time value, the same key MakeQrcodeClickListener uses
            // to replace an edited record. On success the screen closes.
            if (new QrcodeDatabase(this).delete(qrcodeResult.getTime())) {
                //删除单条二维码结果记录
                finish();
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        } else if (vid == ResourceIds.ib_share) {
            //分享二维码编码内容
            String contentStr = (qrcodeResult.getType() != 2) ? resultView
                    .getText().toString() : contactInfo.toString();
            // A contact is shared as contactInfo.toString() because resultView is hidden for
            // contacts, and blank content is refused with a toast.
            if (!contentStr.trim().isEmpty()) {
                // prepareShare gets the text and a null bitmap, the opposite of
                // ShowQrcodeActivity, which shares only the image.
                prepareShare(contentStr, null);
                shareService.openShare(this, false);
            } else {
                Toast.makeText(this, "分享的内容为空", Toast.LENGTH_SHORT).show();
            }
        } else if (vid == ResourceIds.contacts_item_tel) {
            //拨打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ((TextView) v)
                    .getText().toString().trim())));
        } else if (vid == ResourceIds.contacts_item_email) {
            //发送邮件
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            // The trimmed text of the tapped view becomes the single recipient address.
            intent.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{((TextView) v).getText().toString().trim()});
            startActivity(Intent.createChooser(intent, "发送邮件..."));
        }
    }

    /**
     * Can run more than once on the same instance because onResume calls it. Each setContentView
     * replaces the view tree, so every visibility and listener below is set again from scratch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.scan_result);
        // Only the first run uses getIntent(); later runs keep whatever sourceIntent holds,
        // including an edit result.
        if(sourceIntent == null){
            sourceIntent = getIntent();
        }
        //获取Intent对象传递的数据实例
        qrcodeResult = (QrcodeResult) sourceIntent.getSerializableExtra("qrcode");
        // A missing qrcode extra closes the screen before any view is looked up.
        if (qrcodeResult == null) {
            Toast.makeText(this, "扫描二维码结果为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The type index is also an index into the qrcode_type string array, so it must lie within
        // that array. For example, type 1 gives a title of type_arr[1], two tabs, then formatTime
        // of the record's time.
        String[] type_arr = getResources().getStringArray(QrcodeTypeIds.qrcode_type);
        StringBuilder title_builder = new StringBuilder();
        title_builder.append(type_arr[qrcodeResult.getType()]).append("\t\t")
                .append(QrcodeUtils.formatTime(qrcodeResult.getTime()));
        ImageButton imgb_look_qrcode = setupTitleBar(title_builder.toString(), View.VISIBLE);
        if (imgb_look_qrcode != null) {
            imgb_look_qrcode.setOnClickListener(this);
        }
        resultView = (TextView) findViewById(ResourceIds.text_content);
        LinearLayout contacts_layout = (LinearLayout) findViewById(ResourceIds.contacts_show_layout);
        ImageButton ib_edit = (ImageButton) findViewById(ResourceIds.ib_edit);
        ImageButton ib_copy = (ImageButton) findViewById(ResourceIds.ib_copy);
        ImageButton ib_del = (ImageButton) findViewById(ResourceIds.ib_del);
        ImageButton ib_share = (ImageButton) findViewById(ResourceIds.ib_share);
        // Type 2 marks a contact card: the edit button gets a save icon and the plain text view
        // gives way to the card layout.
        if (qrcodeResult.getType() == 2) {
            //名片信息
            ib_edit.setImageResource(DrawableIds.ic_save);
            resultView.setVisibility(View.GONE);
            //显示名片布局
            contacts_layout.setVisibility(View.VISIBLE);
            //解析名片
            contactInfo = VCardParser.parse(qrcodeResult.getContent());
            // If VCardParser returns null, the card rows are left untouched and only a toast
            // reports the failure; the action buttons are still wired further down.
            if (contactInfo != null) {
                //名片解析成功.设置视图显示名片信息
                //名片布局的子布局
                LinearLayout name_layout = (LinearLayout) findViewById(ResourceIds.name_layout);
                LinearLayout tel_layout = (LinearLayout) findViewById(ResourceIds.tel_layout);
                LinearLayout email_layout = (LinearLayout) findViewById(ResourceIds.email_layout);
                LinearLayout address_layout = (LinearLayout) findViewById(ResourceIds.address_layout);
                //名片布局的子布局的控件数组
                TextView tv_name = (TextView) findViewById(ResourceIds.contacts_item_name);
                TextView tv_tel = (TextView) findViewById(ResourceIds.contacts_item_tel);
                TextView tv_email = (TextView) findViewById(ResourceIds.contacts_item_email);
                TextView tv_address = (TextView) findViewById(ResourceIds.contacts_item_address);
                // Each row is made visible only when its field is non-null and non-empty, so rows
                // for absent fields keep their layout default.
                if (contactInfo.getName() != null && !contactInfo.getName().isEmpty()) {
                    name_layout.setVisibility(View.VISIBLE);
                    tv_name.setText(contactInfo.getName());
                }
                if (contactInfo.getTel() != null && !contactInfo.getTel().isEmpty()) {
                    tel_layout.setVisibility(View.VISIBLE);
                    SpannableString ss = new SpannableString(contactInfo.getTel());
                    // The span is built with an empty URL, so the number to dial comes from the
                    // view's text in onClick rather than from the span.
                    ss.setSpan(new URLSpan(""), 0, ss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_tel.setText(ss);
                    tv_tel.setMovementMethod(LinkMovementMethod.getInstance());
                    // Tapping the phone or email view reaches onClick, which dials the trimmed
                    // number with ACTION_CALL or opens a mail chooser.
                    tv_tel.setOnClickListener(this);
                }
                if (contactInfo.getEmail() != null && !contactInfo.getEmail().isEmpty()) {
                    email_layout.setVisibility(View.VISIBLE);
                    SpannableString ss = new SpannableString(contactInfo.getEmail());
                    ss.setSpan(new URLSpan(""), 0, ss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_email.setText(ss);
                    tv_email.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_email.setOnClickListener(this);
                }
                // The address row stays plain text and has no click handler.
                if (contactInfo.getAddress() != null && !contactInfo.getAddress().isEmpty()) {
                    address_layout.setVisibility(View.VISIBLE);
                    tv_address.setText(contactInfo.getAddress());
                }
            } else {
                Toast.makeText(this, "名片解析失败", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Type 1 wraps the whole content in a URLSpan that points at the content itself and
            // gives the edit button a website icon. Every other non-contact type shows the raw
            // text.
            if (qrcodeResult.getType() == 1) {
                //网址
                ib_edit.setImageResource(DrawableIds.ic_website);
                SpannableString ss = new SpannableString(qrcodeResult.getContent());
                ss.setSpan(new URLSpan(qrcodeResult.getContent()), 0, ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resultView.setText(ss);
                resultView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                //普通文本
                resultView.setText(qrcodeResult.getContent());
            }
            //显示单一文本内容
            resultView.setVisibility(View.VISIBLE);
            //隐藏名片布局
            contacts_layout.setVisibility(View.GONE);
        }
        // All four action listeners are attached for every type, including a contact whose parse
        // failed.
        ib_edit.setOnClickListener(this);
        ib_copy.setOnClickListener(this);
        ib_del.setOnClickListener(this);
        ib_share.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The platform delivers onActivityResult before onResume, so this re-run already sees the
        // edit screen's result. On first launch, onCreate followed by onResume means the setup
        // runs twice.
        onCreate(null);
    }

}
