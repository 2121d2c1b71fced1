/*
 * Coroutine body started on the add-number activity. It renders each AddNumberViewModel state and
 * shows a contact list dialog whenever ContactsViewModel reports SHOW_CONTACTS with a list. It
 * also wires select_phone_number either to ask for READ_CONTACTS or to start the contact load on
 * the IO dispatcher. A successful add, or a result with a status code, returns to
 * MyNumbersActivity with CLEAR_TOP and closes this screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.wmwm.whatlog.R;
import com.zenredex.addnumber.AddNumberActivity;
import com.zenredex.mynumbers.MyNumbersActivity;

import java.util.ArrayList;

/**
 * Collector of the add-number screen. It also joins the contact picker: a tap on
 * select_phone_number lists the messaging-service contacts (READ_CONTACTS) and fills the phone
 * field with the chosen one.
 */
public final class AddNumberJob extends SuspendLambda implements Function2 {
    public final AddNumberActivity activity;
    public final int kind;
    public Object scope;

    public AddNumberJob(AddNumberActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a new copy from create, which carries the given scope.
        return ((AddNumberJob) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        AddNumberJob job = new AddNumberJob(this.activity, completion, this.kind);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        AddNumberActivity a = this.activity;
        CoroutineScope scope = (CoroutineScope) this.scope;
        AddNumberViewModel vm = (AddNumberViewModel) a.viewModel.getValue();
        vm.stateFlow.collect(scope, (Function1) value -> {
            render((AddNumberUiState) value);
            return Unit.INSTANCE;
        });
        ContactsViewModel contactsVm = (ContactsViewModel) new ComponentHolder(ClassReflection.kotlinClass(ContactsViewModel.class),
                new AddNumberValueProvider(a, 1), new AddNumberValueProvider(a, 0), new AddNumberValueProvider(a, 2)).getValue();
        contactsVm.state.collect(scope, (Function1) value -> {
            ContactsState state = (ContactsState) value;
            if (state.status == ContactsStatus.SHOW_CONTACTS && state.contacts != null) {
                showContacts(state.contacts);
            }
            return Unit.INSTANCE;
        });
        View select = a.findViewById(R.id.select_phone_number);
        if (select != null) {
            select.setOnClickListener(v -> {
                // Without the permission, API 23 and later asks for it with request code 14 and
                // the tap ends there; below 23 the tap does nothing.
                if (ColorLookup.checkPermission(a, "android.permission.READ_CONTACTS") != 0) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        a.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 14);
                    }
                    return;
                }
                // Loads contacts on the IO dispatcher in the contacts view model's scope. The
                // result comes back through the state collected above.
                CoroutineLauncher.launch(ViewModelScopes.of(contactsVm), IoDispatcher.INSTANCE, new MultiStepCoroutine(a, contactsVm, null, 14), 2);
            });
        }
        return Unit.INSTANCE;
    }

    public final void showContacts(ArrayList contacts) {
        AddNumberActivity a = this.activity;
        // The dialog is built in code, with a RecyclerView as its only content.
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(1));
        AlertDialog dialog = new AlertDialog.Builder(a).setView(list).create();
        list.setAdapter(new OptionListAdapter(contacts, contact -> {
            TextInputLayout layout = (TextInputLayout) a.getPhoneInputLayout().inputLayout;
            EditText editText = layout != null ? layout.getEditText() : null;
            if (editText != null) {
                // A "+" is put in front; for example, phoneNumber "441234567" fills "+441234567".
                editText.setText("+" + contact.phoneNumber);
            }
            // The dialog closes after the first pick.
            dialog.dismiss();
        }));
        dialog.show();
    }

    public final void render(AddNumberUiState state) {
        AddNumberActivity a = this.activity;
        // A null status carries no result, so the progress dialog is left as it is.
        if (state.status == null) {
            return;
        }
        // Any result closes the dialog that the save click opened.
        if (a.progressDialog != null) {
            a.progressDialog.dismiss();
        }
        switch (state.status) {
            case ADD_NUMBER_SUCCESS: {
                Intent intent = new Intent(a, MyNumbersActivity.class);
                intent.putExtra("number_added", state.id);
                // CLEAR_TOP brings back an existing MyNumbersActivity from the stack instead of
                // adding a new one, and finish then closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                a.startActivity(intent);
                a.finish();
                return;
            }
            case ADD_NUMBER_WITH_STATUS_CODE: {
                Intent intent = new Intent(a, MyNumbersActivity.class);
                intent.putExtra("error", state.code);
                // The code is sent both as an int and as a string; for example, 409 gives
                // "error"=409 and "code"="409".
                intent.putExtra("code", String.valueOf(state.code));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                a.startActivity(intent);
                a.finish();
                return;
            }
            default:
                // Any other status shows the failure toast and keeps the user on this screen.
                Toast.makeText(a, a.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
        }
    }
}
