/*
 * Encodes the makeText extra into a QR bitmap when created, shows it, and lets the user save it as
 * a PNG in a syvizaQrcode directory or share it. qrBitmap is shared by onCreate, the click
 * handlers and onDestroy, which recycles it. Missing or blank text, or a failed encode, finishes
 * the screen with a toast.
 */
package com.syviza.qrcode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.StringResources;
import com.syviza.qrcode.util.QrcodeEncoder;
import com.syviza.qrcode.util.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 描述：(该类用于显示生成二维码图片，也可保存图片至sd卡中)
 */
public class ShowQrcodeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Null until encoding succeeds, and set back to null after it is recycled in onDestroy.
     */
    private Bitmap qrBitmap;

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.imgb_save) {
            //保存图片至SD卡;
            if(!StorageUtils.isSdcardAvailable()){
                Toast.makeText(this, StringResources.no_sdcard, Toast.LENGTH_SHORT).show();
                return;
            }
            saveQrcodeImage();
        } else if (vid == ResourceIds.imgb_share) {
            //分享图片
            prepareShare("", qrBitmap);
            shareService.openShare(this, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.show_qrcode);
        setupTitleBar("二维码展示", View.INVISIBLE);
        ImageView img_qrcode = (ImageView) findViewById(ResourceIds.img_qrcode_show);
        ImageButton btn_save = (ImageButton) findViewById(ResourceIds.imgb_save);
        ImageButton btn_share = (ImageButton)findViewById(ResourceIds.imgb_share);
        //获取传递的文本字符串
        String makeText = getIntent().getStringExtra("makeText");
        // Absent or blank text skips encoding, leaves qrBitmap null and falls through to the
        // failure branch below.
        if (makeText != null && !makeText.trim().equals("")) {
            try {
                //生成二维码图片
                qrBitmap = QrcodeEncoder.encode(makeText);
            } catch (WriterException qre) {
                // finish() does not return from onCreate, so with qrBitmap still null the check
                // below also runs its own failure path.
                finish();
                Toast.makeText(this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                qre.printStackTrace();
            } catch (UnsupportedEncodingException e1) {
                finish();
                Toast.makeText(this, "生成二维码失败,编码格式不支持", Toast.LENGTH_SHORT).show();
                e1.printStackTrace();
            }
        }
        if (qrBitmap != null) {
            img_qrcode.setImageBitmap(qrBitmap);
        } else {
            finish();
            Toast.makeText(this, "二维码显示失败", Toast.LENGTH_SHORT).show();
        }
        // The listeners are attached even when the screen is already finishing.
        btn_save.setOnClickListener(this);
        btn_share.setOnClickListener(this);
    }

    /**
     * 用于保存二维码图片至sd卡
     */
    private void saveQrcodeImage() {
        // The directory path comes from StorageUtils for the name syvizaQrcode, and mkdir creates
        // only the last level of that path.
        File file = new File(StorageUtils.getDirectory("syvizaQrcode"));
        if (!file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp gives each save its own file name, such as QR_ followed by the
        // current millis and .png.
        File qrcode_file = new File(file, "QR_" + System.currentTimeMillis() + ".png");
        try {
            qrcode_file.createNewFile();
            FileOutputStream fos = new FileOutputStream(qrcode_file);
            // PNG is lossless, so the quality value of 50 does not change the output.
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            // The success toast is shown before the stream is flushed and closed.
            Toast.makeText(this, "二维码已保存至" + qrcode_file.getPath() + "中",
                    Toast.LENGTH_LONG).show();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory, and nulling the field keeps later code from using the
        // recycled bitmap.
        if(qrBitmap != null){
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
