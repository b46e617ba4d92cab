/*
 * Collects two names from a form and, when both pass its checks, passes them on to Main3Activity
 * as one joined string. onCreate sets the layout with no title bar. submitOrder reads both fields
 * and shows a short toast if either field is empty or holds a single lowercase letter from a to z.
 * Otherwise it starts the next screen with the joined text under the "data" extra. No state is
 * kept between calls, so each call reads the fields again, and its View parameter is never used.
 */
package com.brinenor.studio.shareee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

public class Main2Activity extends Activity {



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main2);
    }
    public  void submitOrder(View view)
    {
        EditText nameEditText =findViewById(R.id.name);
        String nameInput = nameEditText.getText().toString();
        // The fixed suffix is appended before validation but only used when the checks pass; e.g.
        // nameInput "Ali" and name2Input "Omar" give "Ali إبن(ة) Omar".
        String nameValue = nameInput+" إبن(ة) ";
        EditText name2EditText =findViewById(R.id.name2);
        String name2Input = name2EditText.getText().toString();
        // The checks run in order: empty first name, empty second name, single-letter second name,
        // then single-letter first name. The first one that fails shows the toast and skips the
        // rest. Only exact one-character lowercase strings match, so "A" or "ab" pass; "ab" with
        // "Omar" gives "ab إبن(ة) Omar".
        if(TextUtils.isEmpty(nameInput)){
            Toast.makeText(this,"اكتب إسم!!",Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(name2Input)){
            Toast.makeText(this,"اكتب إسم!!",Toast.LENGTH_SHORT).show();
        }
        else if (name2Input.equals("a")||name2Input.equals("b")||name2Input.equals("c")||name2Input.equals("d")||name2Input.equals("e")||name2Input.equals("f")||name2Input.equals("g")||name2Input.equals("h")||name2Input.equals("i")||name2Input.equals("j")||name2Input.equals("k")||name2Input.equals("l")||name2Input.equals("m")||name2Input.equals("n")||name2Input.equals("o")||name2Input.equals("p")||name2Input.equals("q")||name2Input.equals("r")||name2Input.equals("s")||name2Input.equals("t")||name2Input.equals("u")||name2Input.equals("v")||name2Input.equals("w")||name2Input.equals("x")||name2Input.equals("x")||name2Input.equals("y")||name2Input.equals("z")) {

            Toast.makeText(this,"اكتب إسم!!",Toast.LENGTH_SHORT).show();}
        else if (nameInput.equals("a")||nameInput.equals("b")||nameInput.equals("c")||nameInput.equals("d")||nameInput.equals("e")||nameInput.equals("f")||nameInput.equals("g")||nameInput.equals("h")||nameInput.equals("i")||nameInput.equals("j")||nameInput.equals("k")||nameInput.equals("l")||nameInput.equals("m")||nameInput.equals("n")||nameInput.equals("o")||nameInput.equals("p")||nameInput.equals("q")||nameInput.equals("r")||nameInput.equals("s")||nameInput.equals("t")||nameInput.equals("u")||nameInput.equals("v")||nameInput.equals("w")||nameInput.equals("x")||nameInput.equals("x")||nameInput.equals("y")||nameInput.equals("z")){
            Toast.makeText(this,"اكتب إسم!!",Toast.LENGTH_SHORT).show();
        }
        else{

            // Main3Activity reads this text with getStringExtra("data"), so the key must match
            // there.
            Intent intent = new Intent(this, Main3Activity.class);
            intent.putExtra("data",nameValue +name2Input );
            startActivity(intent);
        }




    }

}
