/*
 * Holds the book-selection page title in LiveData, set in the constructor and exposed read-only
 * through getTitle for observers.
 */
package app.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BookSelectViewModel extends ViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public BookSelectViewModel() {
        title.setValue("词书选择页面");
    }

    public LiveData<String> getTitle() {
        return title;
    }
}
