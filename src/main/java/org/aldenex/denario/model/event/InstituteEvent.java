/*
 * Event that carries one Institute to listeners; the reference is set only at construction and has
 * no setter.
 */
package org.aldenex.denario.model.event;

import org.aldenex.denario.model.domain.institute.Institute;

public class InstituteEvent {

    private Institute institute;

    public InstituteEvent(Institute institute) {
        this.institute = institute;
    }

    public Institute getInstitute() {
        return institute;
    }

}
