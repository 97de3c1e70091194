package app.ui.handlers;
// W-FP: being written
