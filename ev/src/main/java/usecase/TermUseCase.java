package usecase;

import java.util.List;

import kotlin.coroutines.Continuation;
import model.TermPage;

/** Loads the pages of the terms and policy the user has accepted. */
public interface TermUseCase {
    Object getTermPages(Continuation<? super List<TermPage>> continuation);
}
